/*
 * Holds a broadcast receiver for the audio-becoming-noisy action and a registered flag that guards
 * it. A matching broadcast makes the receiver post itself to the given Handler; when it runs, it
 * calls updatePlayWhenReady(-1, 3, false) on the listener's holder only if the flag is still set.
 * unregister removes the receiver at most once and clears the flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioUnregisterer {
        public final Context context;
        public final NoisyReceiver receiver;
        public boolean registered;

        public NoisyAudioUnregisterer(Context context, Handler handler, MediaPlayerHolder.Listener listener) {
            // Keeps the application context rather than the caller's, so unregistering goes
            // through the same long-lived context.
            this.context = context.getApplicationContext();
            this.receiver = new NoisyReceiver(handler, listener);
        }

        public final void unregister() {
            // Without this guard a second call would unregister a receiver that is no longer
            // registered, which throws IllegalArgumentException.
            if (this.registered) {
                this.context.unregisterReceiver(this.receiver);
                this.registered = false;
            }
        }

        public final class NoisyReceiver extends BroadcastReceiver implements Runnable {
            public final Handler handler;
            public final NoisyListener listener;

            public NoisyReceiver(Handler handler, MediaPlayerHolder.Listener noisyListener) {
                this.handler = handler;
                this.listener = noisyListener;
            }

            @Override // android.content.BroadcastReceiver
            public final void onReceive(Context context, Intent intent) {
                // Other actions delivered to this receiver are ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    this.handler.post(this);
                }
            }

            @Override // java.lang.Runnable
            public final void run() {
                // Checked again on the handler thread, so a broadcast posted before unregister
                // does nothing once the flag is cleared.
                if (NoisyAudioUnregisterer.this.registered) {
                    ((MediaPlayerHolder.Listener) listener).holder.updatePlayWhenReady(-1, 3, false);
                }
            }
        }

        public interface NoisyListener {}
}
