/*
 * Shows a three-item horizontal strip through LikhiBottomAdopter inside a MainActivity and checks
 * how taps report and highlight items. The main looper is idled after setup and after each tap, so
 * layout and any rebinding have run before the views are read. An item counts as highlighted when
 * its cardrelative background is no longer a plain ColorDrawable and the item is scaled to 1.1.
 * Plain items must stay at scale 1.0.
 */
package com.torletra.banglabornomala.Likhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletra.banglabornomala.MainActivity;
import com.torletra.banglabornomala.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LikhiBottomAdopterTest {
    private final List<LikhiBottomModel> models = Arrays.asList(
            new LikhiBottomModel(R.drawable.koa), new LikhiBottomModel(R.drawable.khoa), new LikhiBottomModel(R.drawable.goa));
    private final LikhiBottomAdopter adopter = new LikhiBottomAdopter(models);
    private RecyclerView strip;

    @Before
    public void showStrip() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(adopter);
        // The strip replaces the launcher's layout, so the activity only supplies a window and a
        // context.
        activity.setContentView(strip);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int position) {
        // Child index equals adapter position here, since highlights() finds all three items laid
        // out as children.
        strip.getChildAt(position).findViewById(R.id.bottomimagecard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The resource of each item's highlight, or 0 where it is plain and unscaled. */
    private List<Integer> highlights() {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View item = strip.getChildAt(i);
            View background = item.findViewById(R.id.cardrelative);
            // A ColorDrawable marks the unselected look; anything else must be the selector
            // drawable, whose source resource is recorded.
            if (background.getBackground() instanceof ColorDrawable) {
                assertEquals(1.0f, item.getScaleX(), 0);
                shown.add(0);
            } else {
                assertEquals(1.1f, item.getScaleX(), 0);
                shown.add(shadowOf(background.getBackground()).getCreatedFromResId());
            }
        }
        return shown;
    }

    @Test
    public void tapReportsTheItemAndHighlightsOnlyIt() {
        List<LikhiBottomModel> tapped = new ArrayList<>();
        // The listener collects every model it is handed, in tap order.
        adopter.setWhenClickListener(tapped::add);
        ImageView first = strip.getChildAt(0).findViewById(R.id.bottomimage);
        assertEquals(R.drawable.koa, shadowOf(first.getDrawable()).getCreatedFromResId());
        tap(1);
        assertEquals(Arrays.asList(0, R.drawable.recycler_item_slector, 0), highlights());
        // The second tap moves the highlight from item 1 to item 2 rather than adding a second
        // one.
        tap(2);
        assertEquals(Arrays.asList(models.get(1), models.get(2)), tapped);
        assertEquals(Arrays.asList(0, 0, R.drawable.recycler_item_slector), highlights());
    }

    @Test
    public void withoutAListenerATapHighlightsNothing() {
        // With no listener set, a tap changes no item's look.
        tap(1);
        assertEquals(Arrays.asList(0, 0, 0), highlights());
    }
}
