/*
 * Shows a full-screen, swipeable lesson in which page i is built from the title resource array and
 * index i of four 11-entry arrays: two images and two sounds. Selecting a page, by swipe or by the
 * arrows, releases the shared player, plays that page's first sound and chains the second when it
 * ends. Page 0's sounds are started by openSound because no selection event fires for it. Back and
 * destroy release the player, and back then asks the ad helper to show an ad.
 */
package com.torletra.banglabornomala.SorbornoDekhipori;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torletra.banglabornomala.FullscreenAds;
import com.torletra.banglabornomala.MainViewPagerAdopter;
import com.torletra.banglabornomala.R;
import com.torletra.banglabornomala.RateUs;

public class SorbornoDekhiPori extends AppCompatActivity {
    private ViewPager viewPager;
    private MainViewPagerAdopter adopter;
    private String [] title ;
    private ImageButton backbutton;
    private ImageButton rate;
    private int [] imageone ;
    private int[] imagetow ;
    private int [] sound ;
    private int[] asound ;
    private MediaPlayer background ;
    /**
     * The only player that is ever assigned here. Each new sound releases the previous one before
     * this field is replaced.
     */
    private MediaPlayer player ;
    private static final ViewPager.OnPageChangeListener change = null;
    private ImageView next ;
    private ImageView prev ;
    public FullscreenAds fullscreenAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorborno_dekhi_pori);

        // Re-applies the immersive flags whenever the reported visibility lacks the
        // hide-navigation bit, for example after the user swipes the bars into view.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0){
                    hideSystemui();
                }
            }
        });
        hideSystemui();
        // Created and loaded up front so that the back path can call showAdd later.
        fullscreenAds = new FullscreenAds(this);
        fullscreenAds.adLoaded();
        backbutton= findViewById(R.id.backbutton);
        rate = findViewById(R.id.rateus);
        // The on-screen button reuses the system back path, which releases the sound and requests
        // the ad.
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateUs();

            }
        });
        next = findViewById(R.id.next);
        prev = findViewById(R.id.previous);
        //Animation
        next.startAnimation(AnimationUtils.loadAnimation(this,R.anim.quiz_animation_one));
        prev.startAnimation(AnimationUtils.loadAnimation(this,R.anim.quiz_animation_one));

        title = getResources().getStringArray(R.array.sorborno);
        // Index i of imageone, imagetow, sound and asound belongs to page i. Each array holds 11
        // entries, and the title array must follow the same order, so an insertion has to go at
        // the same position in all of them.
        imageone = new int[]{R.drawable.soa,R.drawable.sob,R.drawable.soc,R.drawable.sod,R.drawable.soe,R.drawable.sof,
                R.drawable.sog,R.drawable.soh,R.drawable.soi,R.drawable.soj,R.drawable.sok
        };
        imagetow = new int[]{R.drawable.banimga,R.drawable.banimgb,R.drawable.banimgc,R.drawable.banimgd,R.drawable.banimge,
                R.drawable.banimgf,R.drawable.banimgg, R.drawable.banimgh,R.drawable.banimgi,R.drawable.banimgj,R.drawable.ousodkhete,

        };
        sound = new int[]{R.raw.soa,R.raw.sob,R.raw.soc,R.raw.sod,R.raw.soe,R.raw.sof,R.raw.sog,R.raw.soh,R.raw.soi,R.raw.soj,R.raw.sok};
        asound =new int[]{R.raw.sba,R.raw.sbb,R.raw.sbc,R.raw.sbd,R.raw.sbe,R.raw.sbf,R.raw.sbg,R.raw.sbh,R.raw.sbi,R.raw.sbj,
                R.raw.sbk};
        viewPager = findViewById(R.id.pager);
        adopter = new MainViewPagerAdopter(SorbornoDekhiPori.this, title, imageone, imagetow, sound, asound);
        viewPager.setAdapter(adopter);
        // The listener is attached after page 0 is set, so page 0 never reaches onPageSelected and
        // openSound covers it instead.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(play);
        openSound();
        // ViewPager clamps out-of-range indexes, so next on the last page or previous on the first
        // does nothing.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(getnextItem(),true);
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(getPrevitem(),true);
            }
        });
    }

    private void rateUs() {
        RateUs rateUs =new RateUs(this);
        // The style and transparent background must be set on the window before show for the
        // dialog to open with them.
        rateUs.getWindow().getAttributes().windowAnimations= R.style.PauseDialogAnimation;
        rateUs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateUs.show();
    }

    /**
     * Plays page 0's sound and then its follow-up. A sound that can't be created is skipped.
     */
    private void openSound() {
        player = MediaPlayer.create(this, sound[0]);
        if(player == null) return;
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                player.release();
                player = MediaPlayer.create(SorbornoDekhiPori.this,asound[0]);
                // A failed create for the follow-up leaves player null, and this check keeps that
                // page silent instead of throwing.
                if(player != null)
                    player.start();

            }
        });
    }
    private int getnextItem(){
        return viewPager.getCurrentItem()+1;
    }
    private int getPrevitem(){
        return viewPager.getCurrentItem()-1;
    }
    ViewPager.OnPageChangeListener play = new ViewPager.OnPageChangeListener(){

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(final int position) {

            if(player != null)
                player.release();
            // create returns null when the resource can't be played; that page stays silent.
            player = MediaPlayer.create(SorbornoDekhiPori.this,sound[position]);
            if(player == null) return;
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Create can return null here, and start would then throw. The catch ignores
                    // that, so the follow-up is simply skipped.
                    try {
                        if(player != null)
                            player.release();
                        player = MediaPlayer.create(SorbornoDekhiPori.this,asound[position]);
                        player.start();

                    } catch (Exception ignored) {

                    }
                }
            });


        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the activity is destroyed.
        if(player != null)
            player.release();

    }

    @Override
    public void onBackPressed() {

        // Stops any sound before the ad is requested. Exceptions from showAdd are caught and
        // ignored.
        if(player != null)
            player.release();

        try {
            fullscreenAds.showAdd();
        } catch (Exception e) {
        }

    }
    private void hideSystemui(){
        // The LAYOUT flags keep content laid out behind the bars so it does not jump.
        // IMMERSIVE_STICKY lets the bars appear only briefly on a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |View.SYSTEM_UI_FLAG_IMMERSIVE |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
