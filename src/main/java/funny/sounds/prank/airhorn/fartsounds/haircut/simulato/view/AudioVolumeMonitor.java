/*
 * Relays system volume and ringer-mode broadcasts to a single VolumeListener. The constructor
 * keeps the activity as context and fetches its AudioManager. register stores the listener, builds
 * a VolumeReceiver and registers it for both broadcast actions. The receiver reads the stream type
 * or ringer mode from each intent and calls the matching listener method, reaching the monitor
 * only through a weak reference.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.basic.lib.basic.BasicActivityNotBinding;

import java.lang.ref.WeakReference;

public final class AudioVolumeMonitor {
    /**
     * The activity passed to the constructor; register uses it to register the receiver.
     */
    public Context context;
    public AudioManager audioManager;
    /**
     * Null until register runs; while it is null the receiver drops every event.
     */
    public VolumeListener listener;
    public VolumeReceiver receiver;
    /**
     * Becomes true after register; no code in this class sets it back to false.
     */
    public boolean registered = false;

    /**
     * Static nested class, so it holds no implicit reference to the monitor; once the weakly held
     * monitor is collected, get() returns null and events are ignored.
     */
    public static final class VolumeReceiver extends BroadcastReceiver {
        public WeakReference<AudioVolumeMonitor> owner;

        public VolumeReceiver(AudioVolumeMonitor owner) {
            this.owner = new WeakReference<>(owner);
        }

        public void onReceive(Context context, Intent intent) {
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                // A missing extra yields -1, which matches no stream constant, so such a broadcast
                // is ignored.
                int type = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);

                if (type == AudioManager.STREAM_RING) {
                    AudioVolumeMonitor monitor = this.owner.get();
                    // Dispatch needs a live monitor, a listener and a stream volume of at least 0;
                    // with no AudioManager the volume is taken as 0, which passes.
                    if (monitor != null && monitor.listener != null && (monitor.audioManager != null ? monitor.audioManager.getStreamVolume(AudioManager.STREAM_RING) : 0) >= 0) {
                        monitor.listener.onRingVolumeChanged();
                    }
                } else if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_ALARM) {
                    AudioVolumeMonitor monitor = this.owner.get();
                    if (monitor != null && monitor.listener != null && (monitor.audioManager != null ? monitor.audioManager.getStreamVolume(AudioManager.STREAM_ALARM) : 0) >= 0) {
                        monitor.listener.onAlarmVolumeChanged();
                    }
                } else if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                    AudioVolumeMonitor monitor = this.owner.get();
                    if (monitor != null && monitor.listener != null && (monitor.audioManager != null ? monitor.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0) >= 0) {
                        monitor.listener.onMusicVolumeChanged();
                    }
                } else if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_VOICE_CALL) {
                    AudioVolumeMonitor monitor = this.owner.get();
                    if (monitor != null && monitor.listener != null && (monitor.audioManager != null ? monitor.audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) : 0) >= 0) {
                        monitor.listener.onVoiceCallVolumeChanged();
                    }
                }
            } else if ("android.media.RINGER_MODE_CHANGED".equals(intent.getAction())) {
                // Only normal, vibrate and silent modes are forwarded; a missing extra (-1) or any
                // other value is dropped.
                if (intent.getIntExtra("android.media.EXTRA_RINGER_MODE", -1) == AudioManager.RINGER_MODE_NORMAL) {
                    AudioVolumeMonitor monitor = this.owner.get();
                    if (monitor != null && monitor.listener != null) {
                        monitor.listener.onRingerNormal();
                    }
                } else if (intent.getIntExtra("android.media.EXTRA_RINGER_MODE", -1) == AudioManager.RINGER_MODE_VIBRATE) {
                    AudioVolumeMonitor monitor = this.owner.get();
                    if (monitor != null && monitor.listener != null) {
                        monitor.listener.onRingerVibrate();
                    }
                } else if (intent.getIntExtra("android.media.EXTRA_RINGER_MODE", -1) == AudioManager.RINGER_MODE_SILENT) {
                    AudioVolumeMonitor monitor = this.owner.get();
                    if (monitor != null && monitor.listener != null) {
                        monitor.listener.onRingerSilent();
                    }
                }
            }

        }
    }

    /**
     * Callbacks carry no volume or mode value, only which stream or mode changed.
     */
    public interface VolumeListener {
        void onMusicVolumeChanged();

        void onRingerVibrate();

        void onRingerSilent();

        void onRingerNormal();

        void onRingVolumeChanged();

        void onVoiceCallVolumeChanged();

        void onAlarmVolumeChanged();
    }

    /**
     * The activity serves both as the context and as the source of the AUDIO_SERVICE manager.
     */
    public AudioVolumeMonitor(BasicActivityNotBinding mainActivity) {
        context = mainActivity;
        if (audioManager == null) {
            audioManager = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    public void register(VolumeListener listener) {
        this.listener = listener;
        this.receiver = new VolumeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // The platform constant holds the same action string that onReceive compares against.
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        this.context.registerReceiver(this.receiver, filter);
        this.registered = true;
    }

}
