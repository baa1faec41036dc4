/*
 * Shows a grid of Bangla letter images chosen by the "name" intent extra, and plays a recorded
 * sound for the group title and for each tapped letter. onCreate sets up immersive full screen,
 * the back and rate buttons, the tap animation and the ad helper, then hands the extra to
 * showDetails. showDetails fills the image list, builds the matching adapter on a centered flexbox
 * row layout and wires its tap callback. Every sound goes through startSound, which reuses the
 * player slot at mNextPlayer, so a new sound stops the one still playing. onStop, onDestroy and
 * onBackPressed release that same slot.
 */
package com.torletra.banglabornomala.Bornomalapori;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.torletra.banglabornomala.FullscreenAds;
import com.torletra.banglabornomala.R;
import com.torletra.banglabornomala.RateUs;

import java.util.ArrayList;
import java.util.List;

public class Pori extends AppCompatActivity {
    /**
     * Built in onCreate before any back press can arrive, because onBackPressed calls showAdd on
     * it inside a catch.
     */
    public FullscreenAds fullscreenAds ;
    /**
     * Holds the player for the current sound, and every access goes through index mNextPlayer. A
     * slot is set to null after release, so the null checks skip a second release.
     */
    private MediaPlayer[] mPlayers = new MediaPlayer[2];
    private int mNextPlayer = 0;
    /**
     * One animation instance is shared by every tile tap in both grids. It is loaded in onCreate
     * before showDetails installs the listeners that start it.
     */
    private Animation scale;
    private PoriAdopter poriAdopter;
    private RecyclerView porirecycler;
    private ImageButton backbutton,rate;
    private SorbornoPoriAdopter sorbornoPoriAdopter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pori);

        // The listener is registered before the first hideSystemui call, so each later return of
        // the bars is caught and immersive mode is applied again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // When the hide-navigation bit is cleared the bars have come back, so immersive
                // mode is reapplied.
                if ((visibility&View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)==0){
                    hideSystemui();
                }

            }
        });
        hideSystemui();
        // adLoaded is called here, before any back press can reach showAdd on the same object.
        fullscreenAds=new FullscreenAds(this);
        fullscreenAds.adLoaded();
        backbutton = findViewById(R.id.backbutton);
        rate=findViewById(R.id.rateus);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUs();
            }
        });
        // Loaded once and reused for every tap rather than loaded per click.
        scale= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_out_in);
        // Without extras no grid is built, the recycler never gets an adapter and no title sound
        // plays.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            showDetails(bundle.getString("name"));
        }
    }
    private void rateUs(){
        RateUs rateUs=new RateUs(this);
        // Set before show so the dialog opens with this animation style. The transparent
        // background removes the default window backdrop around the dialog's own layout.
        rateUs.getWindow().getAttributes().windowAnimations=R.style.PauseDialogAnimation;
        rateUs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateUs.show();
    }
    /**
     * name must not be null, since equals is called on it, and a missing "name" extra makes it
     * null. Any other unmatched value leaves the grid empty and silent.
     */
    private void showDetails(String name) {
        if (name.equals("sorborno")){
            startSound(R.raw.stitle);
            // Order matters here. Each drawable's index is the position the tap callback receives,
            // and the callback picks the sound by that same index, so the 11 entries map to
            // positions 0 to 10.
            List<Integer> vowelslistpori =new ArrayList<>();
            vowelslistpori.add(R.drawable.soa);
            vowelslistpori.add(R.drawable.sob);
            vowelslistpori.add(R.drawable.soc);
            vowelslistpori.add(R.drawable.sod);
            vowelslistpori.add(R.drawable.soe);
            vowelslistpori.add(R.drawable.sof);
            vowelslistpori.add(R.drawable.sog);
            vowelslistpori.add(R.drawable.soh);
            vowelslistpori.add(R.drawable.soi);
            vowelslistpori.add(R.drawable.soj);
            vowelslistpori.add(R.drawable.sok);

            sorbornoPoriAdopter=new SorbornoPoriAdopter(this,vowelslistpori);
            porirecycler=findViewById(R.id.porirecycler);
            // SorbornoPoriAdopter sizes each tile to a quarter of the width, so the 11 tiles wrap
            // into rows of 4, 4 and 3, and CENTER puts the short last row in the middle.
            FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(this,FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
            porirecycler.setLayoutManager(flexboxLayoutManager);
            porirecycler.setNestedScrollingEnabled(false);
            porirecycler.setAdapter(sorbornoPoriAdopter);
            sorbornoPoriAdopter.setClickListener(new SorbornoPoriAdopter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    view.startAnimation(scale);
                    // Position picks the sound: tapping the fourth tile gives position 3 and plays
                    // R.raw.sod. Any position outside 0 to 10 plays nothing, including the -1 that
                    // RecyclerView reports when a holder has no adapter position.
                    if(position==0){
                        startSound(R.raw.soa);
                    }else if(position==1){
                        startSound(R.raw.sob);
                    }else if(position==2){
                        startSound(R.raw.soc);
                    }else if(position==3){
                        startSound(R.raw.sod);
                    }else if(position==4){
                        startSound(R.raw.soe);
                    }else if(position==5){
                        startSound(R.raw.sof);
                    }else if(position==6){
                        startSound(R.raw.sog);
                    }else if(position==7){
                        startSound(R.raw.soh);
                    }else if(position==8){
                        startSound(R.raw.soi);
                    }else if(position==9){
                        startSound(R.raw.soj);
                    }else if(position==10){
                        startSound(R.raw.sok);
                    }
                }
            });

        }else if (name.equals("bangonborno")){
            startSound(R.raw.btitle);
            // Holds 39 entries, at positions 0 to 38. Each index must stay in step with the sound
            // chosen for the same position in the listener below.
            List<Integer> banjonlistpori =new ArrayList<>();
            banjonlistpori.add(R.drawable.koa);
            banjonlistpori.add(R.drawable.khoa);
            banjonlistpori.add(R.drawable.goa);
            banjonlistpori.add(R.drawable.ghoa);
            banjonlistpori.add(R.drawable.umo);
            banjonlistpori.add(R.drawable.cha);
            banjonlistpori.add(R.drawable.choa);
            banjonlistpori.add(R.drawable.joa);
            banjonlistpori.add(R.drawable.jhoa);
            banjonlistpori.add(R.drawable.enga);
            banjonlistpori.add(R.drawable.toa);
            banjonlistpori.add(R.drawable.thoa);
            banjonlistpori.add(R.drawable.doa);
            banjonlistpori.add(R.drawable.dhoa);
            banjonlistpori.add(R.drawable.modano);
            banjonlistpori.add(R.drawable.toaa);
            banjonlistpori.add(R.drawable.thoaa);
            banjonlistpori.add(R.drawable.doaa);
            banjonlistpori.add(R.drawable.dhoaa);
            banjonlistpori.add(R.drawable.noa);
            banjonlistpori.add(R.drawable.poa);
            banjonlistpori.add(R.drawable.foa);
            banjonlistpori.add(R.drawable.boa);
            banjonlistpori.add(R.drawable.voa);
            banjonlistpori.add(R.drawable.mo);
            banjonlistpori.add(R.drawable.joaa);
            banjonlistpori.add(R.drawable.roa);
            banjonlistpori.add(R.drawable.loa);
            banjonlistpori.add(R.drawable.talpusa);
            banjonlistpori.add(R.drawable.modanosa);
            banjonlistpori.add(R.drawable.dontusa);
            banjonlistpori.add(R.drawable.hoa);
            banjonlistpori.add(R.drawable.roaa);
            banjonlistpori.add(R.drawable.hora);
            banjonlistpori.add(R.drawable.yea);
            banjonlistpori.add(R.drawable.hosonto);
            banjonlistpori.add(R.drawable.onesor);
            banjonlistpori.add(R.drawable.bosrgo);
            banjonlistpori.add(R.drawable.condro);

            poriAdopter=new PoriAdopter(this,banjonlistpori);
            porirecycler=findViewById(R.id.porirecycler);
            // PoriAdopter sizes tiles to a seventh of the width, so the 39 tiles fill five rows of
            // 7 and a centered last row of 4.
            FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(this,FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
            porirecycler.setLayoutManager(flexboxLayoutManager);
            porirecycler.setNestedScrollingEnabled(false);
            porirecycler.setAdapter(poriAdopter);
            poriAdopter.setClickListener(new PoriAdopter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    view.startAnimation(scale);
                    // Sounds follow the list order: position 0 plays R.raw.ba, position 26 plays
                    // R.raw.baa and position 38 plays R.raw.bam. Any other position is silent.
                    if(position==0){
                        startSound(R.raw.ba);
                    }else if(position==1){
                        startSound(R.raw.bb);
                    }else if(position==2){
                        startSound(R.raw.bc);
                    }else if(position==3){
                        startSound(R.raw.bd);
                    }else if(position==4){
                        startSound(R.raw.be);
                    }else if(position==5){
                        startSound(R.raw.bf);
                    }else if(position==6){
                        startSound(R.raw.bg);
                    }else if(position==7){
                        startSound(R.raw.bh);
                    }else if(position==8){
                        startSound(R.raw.bi);
                    }else if(position==9){
                        startSound(R.raw.bj);
                    }else if(position==10){
                        startSound(R.raw.bk);
                    }else if(position==11){
                        startSound(R.raw.bl);
                    }else if(position==12){
                        startSound(R.raw.bm);
                    }else if(position==13){
                        startSound(R.raw.bn);
                    }else if(position==14){
                        startSound(R.raw.bo);
                    }else if(position==15){
                        startSound(R.raw.bp);
                    }else if(position==16){
                        startSound(R.raw.bq);
                    }else if(position==17){
                        startSound(R.raw.br);
                    }else if(position==18){
                        startSound(R.raw.bs);
                    }else if(position==19){
                        startSound(R.raw.bt);
                    }else if(position==20){
                        startSound(R.raw.bu);
                    }else if(position==21){
                        startSound(R.raw.bv);
                    }else if(position==22){
                        startSound(R.raw.bw);
                    }else if(position==23){
                        startSound(R.raw.bx);
                    }else if(position==24){
                        startSound(R.raw.by);
                    }else if(position==25){
                        startSound(R.raw.bz);
                    }else if(position==26){
                        startSound(R.raw.baa);
                    }else if(position==27){
                        startSound(R.raw.bab);
                    }else if(position==28){
                        startSound(R.raw.bac);
                    }else if(position==29){
                        startSound(R.raw.bad);
                    }else if(position==30){
                        startSound(R.raw.bae);
                    }else if(position==31){
                        startSound(R.raw.baf);
                    }else if(position==32){
                        startSound(R.raw.bag);
                    }else if(position==33){
                        startSound(R.raw.bah);
                    }else if(position==34){
                        startSound(R.raw.bai);
                    }else if(position==35){
                        startSound(R.raw.baj);
                    }else if(position==36){
                        startSound(R.raw.bak);
                    }else if(position==37){
                        startSound(R.raw.bal);
                    }else if(position==38){
                        startSound(R.raw.bam);
                    }
                }
            });

        }

    }

    /**
     * Releases the old player in the slot before creating the next one, so a quick second tap cuts
     * off the first sound instead of overlapping it, and no player is dropped without release.
     * MediaPlayer.create returns null when the resource cannot be prepared. In that case start
     * throws, and the catch leaves the slot null with no sound.
     */
    private void startSound(int id) {
        try {
            if(mPlayers[mNextPlayer]!=null){
                mPlayers[mNextPlayer].release();
                mPlayers[mNextPlayer]=null;
            }
            mPlayers[mNextPlayer] = MediaPlayer.create(this, id);
            mPlayers[mNextPlayer].start();
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onStop() {
        try {
            // Releasing in onStop ends playback once the screen is hidden. Setting the slot to
            // null turns the later release in onDestroy into a skipped check.
            if(mPlayers[mNextPlayer]!=null){
                mPlayers[mNextPlayer].release();
                mPlayers[mNextPlayer]=null;
            }
        } catch (Exception ignored) {

        }
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        try {
            // After onStop the slot is normally already null, so the check keeps the player from
            // being released twice.
            if(mPlayers[mNextPlayer]!=null){
                mPlayers[mNextPlayer].release();
                mPlayers[mNextPlayer]=null;
            }
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The sound is released before the ad call, so it does not keep playing behind the ad. Any
        // exception thrown by showAdd is swallowed.
        if(mPlayers[mNextPlayer]!=null){
            mPlayers[mNextPlayer].release();
            mPlayers[mNextPlayer]=null;
        }
        try {
            fullscreenAds.showAdd();
        } catch (Exception ignored) {

        }
    }
    private void hideSystemui() {
        // Applied on create and again by the visibility listener each time the navigation bar
        // returns. STICKY lets the bars appear only briefly after an edge swipe. The LAYOUT flags
        // keep content laid out as if the bars were hidden, so it does not shift when they show.
        View decorView = getWindow().getDecorView();
        // Hide the status bar and navigation bar in sticky immersive mode.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
