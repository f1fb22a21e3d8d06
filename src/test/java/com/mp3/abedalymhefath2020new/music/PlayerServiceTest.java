/*
 * Robolectric tests that store a duration in minutes, then create and bind a PlayerService and
 * check its duration and position over time, after stopping, after unbinding, and with a
 * non-integer setting. Each test goes through bind, which writes the shared singleton setting
 * first.
 */
package com.mp3.abedalymhefath2020new.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.data.settings.store.DurationSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    private PlayerService bind(Object minutes) {
        // Must precede creation so the service sees this value.
        DurationSettings.instance.setValue(minutes);
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        assertEquals(0, service.getPosition());
        return ((PlayerService.LocalBinder) service.onBind(new Intent())).getService();
    }

    @Test
    public void playsStoredMinutesAndHoldsWhenStopped() throws Exception {
        PlayerService service = bind(2);
        // Two stored minutes are expected to read as 120.
        assertEquals(120, service.getDuration());
        Thread.sleep(1500);
        int position = service.getPosition();
        assertTrue(position > 0);
        service.stopPlayback();
        // Waiting over a second makes an unchanged position show that playback held.
        Thread.sleep(1200);
        assertEquals(position, service.getPosition());
        service.onUnbind(new Intent());
    }

    @Test
    public void unbindEndsPlayback() throws Exception {
        PlayerService service = bind(2);
        service.onUnbind(new Intent());
        Thread.sleep(1200);
        assertEquals(0, service.getPosition());
    }

    @Test(expected = NumberFormatException.class)
    public void durationThatIsNotAnIntegerThrows() {
        // "five" is not an integer, so building or binding must throw.
        bind("five");
    }
}
