/*
 * Opens the letter grid with each value of the "name" extra and checks what it shows and plays.
 * The grid's shape is read from child positions: tiles that share a top edge are on one row, so a
 * higher top first appearing at index n means n tiles fit a row. Every expected sound list starts
 * with the title sound the grid plays on opening, followed by one sound for each tapped tile.
 */
package com.torletra.banglabornomala.Bornomalapori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torletra.banglabornomala.R;
import com.torletra.banglabornomala.Sounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PoriTest {
    private final Sounds sounds = new Sounds();

    private Pori open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pori.class);
        // A null name adds no extra at all, the case of a launch without a letter set.
        if (name != null) intent.putExtra("name", name);
        return Robolectric.buildActivity(Pori.class, intent).setup().get();
    }

    @Test
    public void vowelGridShowsElevenTilesFourARowAndPlaysTheTappedOne() {
        RecyclerView grid = open("sorborno").findViewById(R.id.porirecycler);
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(3).getTop());
        assertTrue(grid.getChildAt(4).getTop() > grid.getChildAt(0).getTop());
        View tile = grid.getChildAt(5);
        // Index 5 maps to R.raw.sof, 'a' plus 5 being 'f'; the tap also starts an animation on the
        // tile and leaves the new player started.
        tile.performClick();
        assertNotNull(tile.getAnimation());
        assertEquals(Arrays.asList(R.raw.stitle, R.raw.sof), sounds.played());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.last().getState());
    }

    @Test
    public void consonantGridShowsThirtyNineTilesSevenARowAndPlaysTheTappedOne() {
        RecyclerView grid = open("bangonborno").findViewById(R.id.porirecycler);
        assertEquals(39, grid.getAdapter().getItemCount());
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(6).getTop());
        assertTrue(grid.getChildAt(7).getTop() > grid.getChildAt(0).getTop());
        // Tile 8 gives bi ('a' plus 8) and tile 0 gives ba, recorded in tap order.
        grid.getChildAt(8).performClick();
        grid.getChildAt(0).performClick();
        assertEquals(Arrays.asList(R.raw.btitle, R.raw.bi, R.raw.ba), sounds.played());
    }

    @Test
    public void withoutAKnownNameTheGridStaysEmptyAndSilent() {
        for (String name : new String[]{null, "quiz"}) {
            Pori pori = open(name);
            assertNull(((RecyclerView) pori.findViewById(R.id.porirecycler)).getAdapter());
            // Nothing plays in either pass, not even a title sound.
            assertEquals(Collections.emptyList(), sounds.played());
            pori.findViewById(R.id.backbutton).performClick();
            assertTrue(pori.isFinishing());
        }
    }
}
