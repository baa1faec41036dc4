package com.torletra.banglabornomala;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric stands in for the audio device: every sound is given 1 s of playing time, and the
 * raw resource of each MediaPlayer the app creates is recorded in order.
 */
public class Sounds {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    public Sounds() {
        // 1000 ms duration and no preparation delay, so every sound lasts 1 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The create listener is static, so the newest Sounds replaces earlier ones; each test
        // makes its own before building activities.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    public List<Integer> played() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer player : players) ids.add(player.getSourceResId());
        return ids;
    }

    public ShadowMediaPlayer last() {
        // Throws if no player has been created yet.
        return players.get(players.size() - 1);
    }

    /** Makes MediaPlayer.create return null for this raw resource, as when it can't be prepared. */
    public static void fail(int id) {
        ShadowMediaPlayer.addException(
                DataSource.toDataSource("android.resource://com.torletra.banglabornomala/" + id), new IOException());
    }

    /** Lets the current sound play to its end, which fires its completion listener. */
    public static void finish() {
        // Two seconds is more than the 1 s each sound is given, so the sound playing now reaches
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
