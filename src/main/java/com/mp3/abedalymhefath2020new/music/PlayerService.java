/*
 * A bound Android service that simulates playback progress: binding starts a background thread
 * that counts one tick per second up to a length read from the duration setting. Clients get the
 * service through the local binder and read the count with getPosition. Stopping only pauses the
 * count, while unbinding interrupts and ends the thread.
 */
package com.mp3.abedalymhefath2020new.music;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.data.settings.store.DurationSettings;

public class PlayerService extends Service {
    private final IBinder binder = new LocalBinder();
    private PlaybackThread playbackThread;
    public PlayerService() {
    }

    // The stored value is in minutes; returned in seconds.
    public int getDuration () {
        // A value that is not an integer string makes parseInt throw NumberFormatException; for
        // example, a stored 3 gives 180 seconds.
        return Integer.parseInt(String.valueOf(DurationSettings.instance.getValue())) * 60;
    }

    public int getPosition () {
        if (playbackThread != null) {
            return playbackThread.getProgress();
        } else {
            return 0;
        }
    }

    public void stopPlayback () {
        if (playbackThread != null) {
            // This only sets the flag, so the thread keeps sleeping and ends only when onUnbind
            // interrupts it.
            playbackThread.pause();
        }
    }

    public class LocalBinder extends Binder {
        public PlayerService getService () {
            return PlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind starts a new thread at progress 0, using the duration read at that moment.
        playbackThread = new PlaybackThread(getDuration());
        playbackThread.start();
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (playbackThread != null) {
            playbackThread.interrupt();
        }
        return super.onUnbind(intent);
    }

    private static class PlaybackThread extends Thread {
        private final int duration;
        private volatile int progress;
        private volatile boolean paused;

        PlaybackThread(int duration) {
            this.duration = duration;
        }

        @Override
        public void run() {
            try {
                // With a duration of 180 and no pause, the loop ends after about 180 seconds; with
                // 0 it ends at once.
                while (progress < duration) {
                    Thread.sleep(1000);
                    if (!paused) {
                        progress++;
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }

        int getProgress() {
            return progress;
        }

        void pause() {
            paused = true;
        }
    }
}
