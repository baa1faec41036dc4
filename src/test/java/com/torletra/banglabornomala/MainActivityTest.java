/*
 * Clicks each launcher button, reads the intent it started and opens the target screen with that
 * intent. Each screen is therefore checked against the exact intent the launcher builds.
 */
package com.torletra.banglabornomala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torletra.banglabornomala.Bornomalapori.Pori;
import com.torletra.banglabornomala.SorbornoDekhipori.BangonBornoDekhipori;
import com.torletra.banglabornomala.SorbornoDekhipori.SorbornoDekhiPori;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: the launcher, and from it each of the four letter screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        // Installs the MediaPlayer hooks so the opened letter screens have media info for their
        // sounds; the instance itself is not used.
        new Sounds();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main, R.id.sorbornopori, Pori.class, "sorborno");
        open(main, R.id.bangonbornopori, Pori.class, "bangonborno");
        open(main, R.id.sorbornodekhipori, SorbornoDekhiPori.class, null);
        open(main, R.id.bangonbornodekhipori, BangonBornoDekhipori.class, null);
    }

    private static void open(MainActivity main, int button, Class<? extends Activity> screen, String name) {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Null for the two pager screens, which get no extra.
        assertEquals(name, intent.getStringExtra("name"));
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        // Setup must leave the screen open; a screen that finishes itself while starting fails
        // here.
        assertFalse(opened.isFinishing());
        System.out.println("Opened " + screen.getSimpleName() + (name == null ? "" : " with name=" + name));
    }
}
