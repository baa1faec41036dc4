package com.torletra.banglabornomala;

import android.app.Activity;

/**
 * Stand-in for the full-screen ad service, which is not rebuilt here. No ad can be loaded, so
 * showAdd() has no ad to show and finishes the activity at once, as the app does when an ad is
 * closed.
 */
public class FullscreenAds {
    private final Activity activity;

    public FullscreenAds(Activity activity) {
        this.activity = activity;
    }

    // would start loading an ad; there is no ad service here
    public void adLoaded() {
    }

    /**
     * Finishes the activity at once, so a caller that shows an ad on leaving still closes its
     * screen.
     */
    public void showAdd() {
        activity.finish();
    }
}
