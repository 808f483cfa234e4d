package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;

import java.util.concurrent.TimeoutException;

/**
 * A player message which is handed to the playback thread and delivered to a target.
 */
public final class PlayerMessage {

    /**
     * A target for messages.
     */
    public interface Target2 {

        /**
         * Handles the message.
         *
         * @param messageType An integer identifying the type of message.
         * @param payload     The message payload, or null.
         * @throws PlayerException If an error occurred whilst handling the message.
         */
        void handleMessage(int messageType, @Nullable Object payload) throws ExoPlaybackException;

    }

    /**
     * A sender for messages.
     */
    public interface Sender {

    }

    public final Sender sender;
    public final Target2 target;
    public final Clock clock;

    /**
     * isSent is set once by send(); isProcessed is set by markAsProcessed(); isDelivered stays
     * true once any call reports delivery.
     */
    public boolean isSent;
    public boolean isDelivered;
    public boolean isProcessed;
    public Looper looper;
    @Nullable
    public Object payload;
    public int messageType;

    /**
     * Creates a new message.
     *
     * @param sender        The sender of the message.
     * @param target        The target of the message.
     * @param timeline      The timeline of the player.
     * @param defaultWindow The default window index.
     * @param clock         The clock used while waiting for delivery.
     * @param looper        The looper of the thread the message is delivered on.
     */
    public PlayerMessage(
            PlaybackTimer sender,
            Target2 target,
            Timeline timeline,
            int defaultWindow,
            Clock clock,
            Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
        this.clock = clock;
    }

    /**
     * Sends the message. If the player can no longer deliver it, the message is marked as
     * processed without being delivered.
     */
    public final void send() {
        // A message can be sent only once; a second send fails this check.
        Assertions.checkState(!isSent);
        isSent = true;
        PlaybackTimer playerInternal = (PlaybackTimer) sender;
        // The release check and the post both happen while holding the player's lock.
        synchronized (playerInternal) {
            // Hand the message to the playback thread unless the player has been released.
            if (!playerInternal.released && playerInternal.playbackThread.isAlive()) {
                playerInternal.handler.obtainMessage(14, this).sendToTarget();
            } else {
                // A player that can no longer deliver still completes the message. Threads in
                // blockUntilDelivered then return at once instead of timing out.
                markAsProcessed(/* isDelivered= */ false);
            }
        }
    }

    /**
     * Blocks until the message has been processed or the given {@code timeoutMs} has elapsed.
     *
     * @param timeoutMs The time to wait for the message to be processed.
     * @throws InterruptedException If the current thread is interrupted while waiting.
     * @throws TimeoutException     If waiting for the message times out.
     */
    public final synchronized void blockUntilDelivered(long timeoutMs)
            throws InterruptedException, TimeoutException {
        // Must follow send(), and must not run on the delivery looper's thread, which would then
        // wait on itself.
        Assertions.checkState(isSent);
        Assertions.checkState(looper.getThread() != Thread.currentThread());
        long deadlineMs = clock.elapsedRealtime() + timeoutMs;
        long remainingMs = timeoutMs;
        while (!isProcessed && remainingMs > 0) {
            clock.onThreadBlocked();
            wait(remainingMs);
            // The remaining time is recomputed after every wake-up, so early or spurious wake-ups
            // only wait for what is left. With a 500 ms timeout and a wake-up after 200 ms, it
            // waits 300 ms more.
            remainingMs = deadlineMs - clock.elapsedRealtime();
        }
        if (!isProcessed) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }

    /**
     * Marks the message as processed.
     *
     * @param isDelivered Whether the message has been delivered.
     */
    public final synchronized void markAsProcessed(boolean isDelivered) {
        // OR keeps isDelivered true once any call has reported delivery.
        this.isDelivered |= isDelivered;
        isProcessed = true;
        // Wakes every thread blocked in blockUntilDelivered.
        notifyAll();
    }
}
