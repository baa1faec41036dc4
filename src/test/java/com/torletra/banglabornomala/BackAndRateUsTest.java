/*
 * Checks two ways of leaving a letter screen and both buttons of the rate dialog. Leaving is
 * judged by the last MediaPlayer the Sounds helper saw, which must have reached END (released),
 * and by the activity finishing. The dialog is judged by Robolectric's latest-dialog record and by
 * the activity's queue of started intents.
 */
package com.torletra.banglabornomala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.torletra.banglabornomala.Bornomalapori.Pori;
import com.torletra.banglabornomala.SorbornoDekhipori.SorbornoDekhiPori;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BackAndRateUsTest {
    /**
     * Built anew for each test, so its MediaPlayer hooks are in place before any activity is set
     * up.
     */
    private final Sounds sounds = new Sounds();

    @Test
    public void backButtonAndBackKeyStopTheSoundAndLeave() {
        Activity pager = Robolectric.buildActivity(SorbornoDekhiPori.class).setup().get();
        pager.findViewById(R.id.backbutton).performClick();
        assertEquals(ShadowMediaPlayer.State.END, sounds.last().getState());
        assertTrue(pager.isFinishing());

        Intent intent = new Intent(pager, Pori.class).putExtra("name", "sorborno");
        Activity grid = Robolectric.buildActivity(Pori.class, intent).setup().get();
        // Both the down and the up event are sent, since a back press acts on the whole key
        // sequence; the grid plays its title sound on opening, so last() is then the grid's
        // player.
        grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(ShadowMediaPlayer.State.END, sounds.last().getState());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void rateUsOpensTheStorePageOrIsDismissed() {
        // Pori is opened with no name extra, so its grid stays empty, yet the rate button still
        // works.
        Activity activity = Robolectric.buildActivity(Pori.class).setup().get();
        activity.findViewById(R.id.rateus).performClick();
        RateUs dialog = (RateUs) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.style.PauseDialogAnimation, dialog.getWindow().getAttributes().windowAnimations);
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        // "Later" must close the dialog without starting anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.rateus).performClick();
        dialog = (RateUs) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ratenow).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The URL ends in the app's package name, taken from the context at click time.
        assertEquals("market://details?id=com.torletra.banglabornomala", store.getDataString());
        assertFalse(dialog.isShowing());
    }
}
