/*
 * Drives the vowel and consonant pagers and checks the order of the sounds they create. Each page
 * plays its letter sound when shown. Once that sound ends, which Sounds.finish brings about by
 * running the clock past its one second, a second sound for the same page follows. Moving by the
 * arrows or by setCurrentItem starts the new page's sound.
 */
package com.torletra.banglabornomala.SorbornoDekhipori;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torletra.banglabornomala.R;
import com.torletra.banglabornomala.Sounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    private final Sounds sounds = new Sounds();

    @Test
    public void vowelPagerPlaysEachPageAndItsFollowUpWhileMovingByTheArrows() {
        Activity activity = Robolectric.buildActivity(SorbornoDekhiPori.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals("অ", ((TextView) pager.findViewById(R.id.nametitle)).getText().toString());
        ImageView picture = pager.findViewById(R.id.bornoimagetow);
        assertEquals(R.drawable.banimga, shadowOf(picture.getDrawable()).getCreatedFromResId());
        Sounds.finish();
        // soa for page 0, then its follow-up sba once it completed.
        assertEquals(Arrays.asList(R.raw.soa, R.raw.sba), sounds.played());

        activity.findViewById(R.id.next).performClick();
        assertEquals(1, pager.getCurrentItem());
        Sounds.finish();
        activity.findViewById(R.id.previous).performClick();
        // The second press, already on page 0, neither moves nor plays anything, so soa appears
        // only once more.
        activity.findViewById(R.id.previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Arrays.asList(R.raw.soa, R.raw.sba, R.raw.sob, R.raw.sbb, R.raw.soa), sounds.played());
    }

    @Test
    public void consonantPagerHasThirtyNinePagesAndPlaysTheirSounds() {
        Activity activity = Robolectric.buildActivity(BangonBornoDekhipori.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(39, pager.getAdapter().getCount());
        assertEquals("ক", ((TextView) pager.findViewById(R.id.nametitle)).getText().toString());
        Sounds.finish();
        // Page 38 is consonant index 38, past 26, so its sound is "ba" plus 'a' + 12, R.raw.bam,
        // and its follow-up is bdam.
        pager.setCurrentItem(38);
        Sounds.finish();
        assertEquals(Arrays.asList(R.raw.ba, R.raw.bda, R.raw.bam, R.raw.bdam), sounds.played());
    }

    @Test
    public void aSoundThatCannotBeCreatedLeavesItsPageSilent() {
        // Pages 0 and 1 of both pagers get sounds whose creation fails.
        for (int id : new int[]{R.raw.soa, R.raw.sob, R.raw.ba, R.raw.bb}) Sounds.fail(id);
        for (Class<? extends Activity> screen : Arrays.asList(SorbornoDekhiPori.class, BangonBornoDekhipori.class)) {
            ViewPager pager = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.pager);
            pager.setCurrentItem(1);
            Sounds.finish();
            pager.setCurrentItem(2);
            Sounds.finish();
        }
        // A failed sound is still recorded once, but no follow-up comes after it; page 2 of each
        // pager plays normally with its follow-up.
        assertEquals(Arrays.asList(R.raw.soa, R.raw.sob, R.raw.soc, R.raw.sbc, R.raw.ba, R.raw.bb, R.raw.bc, R.raw.bdc),
                sounds.played());
    }
}
