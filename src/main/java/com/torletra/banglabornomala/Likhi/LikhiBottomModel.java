package com.torletra.banglabornomala.Likhi;

// one image of the writing strip shown by LikhiBottomAdopter
public class LikhiBottomModel {
    /**
     * A drawable resource id, set by the constructor and never changed.
     */
    private int image;

    public LikhiBottomModel(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
