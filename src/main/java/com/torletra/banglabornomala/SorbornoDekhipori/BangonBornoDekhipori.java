/*
 * Shows a full-screen, swipeable lesson in which page i is built from the title resource array and
 * index i of four parallel arrays: two images and two sounds. Selecting a page releases the
 * current MediaPlayer and plays that page's first sound. The page can be selected by swipe or by
 * the next and previous arrows. When the first sound completes, the page's second sound starts.
 * The single player field is shared by the opening sound, the page listener and the back and
 * destroy paths, and each of them releases it before replacing or leaving it.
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

public class BangonBornoDekhipori extends AppCompatActivity {
    private ViewPager viewPager;
    private MainViewPagerAdopter adopter;
    private String [] title ;
    private ImageButton backbutton ;
    private ImageButton rate;
    private int [] imageone ;
    private int[] imagetow ;
    private int [] sound ;
    private int [] asound ;
    /**
     * Holds the sound now playing. It is null before the first sound or when create fails. Every
     * new sound releases the previous instance before this field is reassigned.
     */
    private MediaPlayer player;
    private static final ViewPager.OnPageChangeListener change = null;
    private ImageView next ;
    private ImageView prev ;
    public FullscreenAds fullscreenAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangon_borno_dekhipori);

        // The user can reveal the bars with a swipe, which drops immersive mode. When the
        // hide-navigation bit is missing from the reported flags, for example visibility 0 giving
        // 0 & flag == 0, the full flag set is applied again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0){
                    hideSystemui();
                }
            }
        });
        hideSystemui();
        // The ad helper is created and told to load here, so that showAdd on the back path has
        // something to work with.
        fullscreenAds = new FullscreenAds(this);
        fullscreenAds.adLoaded();
        backbutton= findViewById(R.id.backbutton);
        rate = findViewById(R.id.rateus);
        // The on-screen button goes through the same back path as the system key, so the sound is
        // released and the ad requested either way.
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

        title = getResources().getStringArray(R.array.banjonborno);
        // Page i uses imageone[i], imagetow[i], sound[i] and asound[i]. These four arrays each
        // hold 39 entries in matching order, and the title array is indexed the same way. An entry
        // added to one array must be inserted at the same position in all of them.
        imageone = new int[]{R.drawable.koa,R.drawable.khoa,R.drawable.goa,R.drawable.ghoa,R.drawable.umo,R.drawable.cha,R.drawable.choa,R.drawable.joa,R.drawable.jhoa,
                R.drawable.enga,R.drawable.toa,R.drawable.thoa,R.drawable.doa,R.drawable.dhoa,R.drawable.modano,R.drawable.toaa,R.drawable.thoaa,R.drawable.doaa,R.drawable.dhoaa,
                R.drawable.noa,R.drawable.poa,R.drawable.foa,R.drawable.boa, R.drawable.voa,R.drawable.mo,R.drawable.joaa,R.drawable.roa,R.drawable.loa,R.drawable.talpusa,
                R.drawable.modanosa,R.drawable.dontusa,R.drawable.hoa,R.drawable.roaa,R.drawable.hora,R.drawable.yea,R.drawable.hosonto,R.drawable.onesor,R.drawable.bosrgo,R.drawable.condro
        };

        imagetow = new int[]{R.drawable.banimgk,R.drawable.banimgl,R.drawable.banimgm,R.drawable.ghughu,R.drawable.nangol,R.drawable.daduvaitow,
                R.drawable.banimgp, R.drawable.banimgq,R.drawable.banimgs,R.drawable.miyavai,R.drawable.togorful,R.drawable.banimgv,R.drawable.dabkhete
                ,R.drawable.banimgx,R.drawable.banimgy,R.drawable.talpakha, R.drawable.felbonathutu,R.drawable.canimge,R.drawable.canimgf,R.drawable.canimgg,
                R.drawable.canimgh,R.drawable.canimgi,R.drawable.canimgj,R.drawable.canimgk,R.drawable.canimgl, R.drawable.canimgm,R.drawable.canimgo,
                R.drawable.lichu,R.drawable.canimgp,R.drawable.canimgq, R.drawable.canimgr,R.drawable.canimgs, R.drawable.canimgt, R.drawable.canimgu, R.drawable.canimgv, R.drawable.canimgw,
                R.drawable.banimgn, R.drawable.canimgy, R.drawable.banimgi

        };
        // sound[i] plays first when page i is shown, and asound[i] follows when it finishes.
        sound = new int[]{R.raw.ba,R.raw.bb,R.raw.bc,R.raw.bd,R.raw.be,R.raw.bf,R.raw.bg,R.raw.bh,R.raw.bi,R.raw.bj,R.raw.bk,R.raw.bl,
                R.raw.bm,R.raw.bn,R.raw.bo,R.raw.bp,R.raw.bq,R.raw.br,R.raw.bs,R.raw.bt,R.raw.bu,R.raw.bv,R.raw.bw,R.raw.bx,R.raw.by,R.raw.bz,R.raw.baa,
                R.raw.bab,R.raw.bac,R.raw.bad,R.raw.bae,R.raw.baf,R.raw.bag,R.raw.bah,R.raw.bai,R.raw.baj,R.raw.bak,R.raw.bal,R.raw.bam};
        asound = new int[]{R.raw.bda,R.raw.bdb,R.raw.bdc,R.raw.bdd,R.raw.bde,R.raw.bdf,R.raw.bdg,R.raw.bdh,R.raw.bdi,R.raw.bdj,R.raw.bdk,R.raw.bdl,
                R.raw.bdm,R.raw.bdn,R.raw.bdo,R.raw.bdp,R.raw.bdq,R.raw.bdr,R.raw.bds,R.raw.bdt,R.raw.bdu,R.raw.bdvfoyara,R.raw.bdw,R.raw.bdx,R.raw.bdy,R.raw.bdz,
                R.raw.bdaa,R.raw.bdablichu,R.raw.bdac,R.raw.bdad,R.raw.bdae,R.raw.bdaf,R.raw.bdag,R.raw.bdah,R.raw.bdai,R.raw.bdaj,R.raw.bdak,R.raw.bdal,
                R.raw.bdam};

        viewPager = findViewById(R.id.pager);
        adopter = new MainViewPagerAdopter(BangonBornoDekhipori.this, title, imageone, imagetow, sound, asound);
        viewPager.setAdapter(adopter);
        // Page 0 is set before the listener is attached, and setting the current item fires no
        // selection anyway. That is why openSound starts page 0's sounds by hand.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(play);
        openSound();
        // ViewPager clamps the requested index to its adapter's range. Pressing next on the last
        // page, or previous on the first, therefore leaves the page where it is.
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
        // The window animation and a transparent background are set before show, so the dialog
        // opens with that style and without the default window background.
        rateUs.getWindow().getAttributes().windowAnimations= R.style.PauseDialogAnimation;
        rateUs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateUs.show();
    }
    /**
     * Does for page 0 what onPageSelected does for later pages. It returns quietly when create
     * gives null; otherwise, on completion it swaps to asound[0]. If that second create fails,
     * start throws and the empty catch leaves the screen silent.
     */
    private void openSound() {
        player = MediaPlayer.create(this, sound[0]);
        if(player == null) return;
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                try {
                    player.release();
                    player = MediaPlayer.create(BangonBornoDekhipori.this,asound[0]);
                    player.start();
                } catch (Exception e) {
                }
            }
        });
    }
    private int getnextItem(){
        return viewPager.getCurrentItem()+1;
    }
    private int getPrevitem(){
        return viewPager.getCurrentItem()-1;
    }
    /**
     * Each selection replaces the player: the old one is released, sound[position] starts, and its
     * completion listener releases it and starts asound[position]. For position 3 that means
     * sound[3], then asound[3], then silence, because the follow-up gets no listener of its own.
     */
    ViewPager.OnPageChangeListener play = new ViewPager.OnPageChangeListener(){

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(final int position) {

            if(player != null)
                player.release();
            try {
                // create returns null when the resource can't be played, and start on that throws;
                // that page then stays silent.
                player = MediaPlayer.create(BangonBornoDekhipori.this,sound[position]);
                player.start();

            } catch (Exception ignored) {

            }

            // Without a player there is nothing to chain, so no follow-up sound is set up for this
            // page.
            if(player == null) return;
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        // Releases the finished first sound before the follow-up is stored in the
                        // same field.
                        if(player != null)
                            player.release();
                        player = MediaPlayer.create(BangonBornoDekhipori.this,asound[position]);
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
        // Frees the native player resources when the screen is torn down.
        if(player != null)
            player.release();
    }

    @Override
    public void onBackPressed() {
        // Stops any sound before the ad appears. Any exception from showAdd is caught and ignored.
        if(player != null)
        {
            player.release();
        }
        try {
            fullscreenAds.showAdd();
        } catch (Exception e) {
        }

    }
    private void hideSystemui(){
        // The LAYOUT flags keep content drawn behind the bars so it does not shift when they hide.
        // IMMERSIVE_STICKY lets an edge swipe show the bars only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |View.SYSTEM_UI_FLAG_IMMERSIVE |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
