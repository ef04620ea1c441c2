/*
 * Plays a short beep and a vibration after a scan, each switched on through its own setter. Both
 * start off, since the constructor only calls updatePrefs. updatePrefs keeps a tone generator only
 * while the ringer is in normal mode and releases it otherwise, and close frees it.
 */
package app.main.core.module.scan;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * 扫码成功的提示音和震动. The beep is left out while the phone is not in normal ringer mode.
 */
public final class BeepManager {

    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private ToneGenerator toneGenerator;
    private boolean playBeep;
    private boolean vibrate;

    public BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public synchronized void updatePrefs() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service counts as not silent, so the beep stays possible.
        boolean silent = audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        if (!silent && toneGenerator == null) {
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Volume 80 on the generator's 0-100 scale; it is created once and kept until close.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        } else if (silent) {
            close();
        }
    }

    public synchronized void playBeepAndVibrate() {
        if (playBeep && toneGenerator != null) {
            // No tone plays if updatePrefs found the phone silent, even when playBeep is set.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
