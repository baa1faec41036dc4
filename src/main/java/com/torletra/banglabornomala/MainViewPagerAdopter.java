/*
 * Supplies ViewPager pages, one per entry of bornoimageone, each showing the two images and the
 * title stored at the same index. instantiateItem inflates and attaches the page and returns its
 * root as the page key. isViewFromObject matches views against that key, and destroyItem detaches
 * the root again.
 */
package com.torletra.banglabornomala;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class MainViewPagerAdopter extends PagerAdapter {

    Context context;
    int[] bornoimageone;
    int[] bornoimagetow;
    String[] title;
    LayoutInflater inflater;
    int[] sound, asound;

    public MainViewPagerAdopter(Context context, String[] title, int[] bornoimageone,
                                int[] bornoimagetow, int[] sound, int[] asound){
        this.context=context;
        this.title=title;
        this.bornoimageone=bornoimageone;
        this.bornoimagetow=bornoimagetow;
        this.sound=sound;
        this.asound=asound;
    }

    @Override
    public int getCount() {
        // Page count comes from bornoimageone alone. With 11 images there are pages 0 to 10, and
        // title and bornoimagetow each need at least 11 entries, or instantiateItem throws
        // ArrayIndexOutOfBoundsException on the later pages.
        return bornoimageone.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the inflated root.
        return view==object;
    }


    @NonNull
    @SuppressLint("InflateParams")
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and added by hand below, so the returned object is the
        // page root itself, which isViewFromObject and destroyItem depend on.
        View itemview=inflater.inflate(R.layout.sorborno_pager_item,container,false);
        ImageView one=itemview.findViewById(R.id.bornoimageone);
        ImageView two=itemview.findViewById(R.id.bornoimagetow);
        TextView t=itemview.findViewById(R.id.nametitle);
        one.setImageResource(bornoimageone[position]);
        two.setImageResource(bornoimagetow[position]);
        t.setText(title[position]);

        container.addView(itemview);
        return itemview;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
