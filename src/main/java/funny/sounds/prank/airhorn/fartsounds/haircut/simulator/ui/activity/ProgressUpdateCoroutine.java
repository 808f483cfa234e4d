package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.TimeFormatter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityMediaViewingBinding;

/**
 * Built from a chained Kotlin lambda; the metadata names that lambda, not this class.
 */
@DebugMetadata(c = "funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MediaViewingActivity$mPlayer$2$1$1$1", f = "MediaViewingActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewingActivity activity;
    public final long presentationTimeUs;
    public final ExoPlayer player;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MediaViewingActivity mediaViewingActivity = this.activity;
        // Integer arithmetic, so truncation happens at each step. The frame's presentation time is
        // in microseconds and the player's duration in milliseconds: 30 s into a one-minute clip,
        // the result is 30000000*100/1000/60000 = 50. A player duration of zero throws
        // ArithmeticException.
        int progress = (int) (presentationTimeUs * 100 / 1000 / player.getDuration());
        ActivityMediaViewingBinding binding = (ActivityMediaViewingBinding) mediaViewingActivity.getViewBinding();
        binding.progressSeekbar.setProgress(progress);
        // Clips longer than one hour (3,600,000 ms) get an hours field in the label; shorter ones
        // show minutes and seconds only.
        if (this.activity.getPlayer().getDuration() > 3600000) {

            TextView textView = binding.tvCurrentProgress;
            // The label uses the player's live position, not the frame's presentation time used
            // for the seek bar, so the two can differ slightly.
            textView.setText(TimeFormatter.formatLong(activity.getPlayer().getCurrentPosition()));

        } else {

            TextView textView = binding.tvCurrentProgress;
            textView.setText(TimeFormatter.formatShort(activity.getPlayer().getCurrentPosition()));

        }
        return Unit.INSTANCE;
    }

    public ProgressUpdateCoroutine(MediaViewingActivity activity, long presentationTimeUs, ExoPlayer player, Continuation<? super ProgressUpdateCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.activity = activity;
        this.presentationTimeUs = presentationTimeUs;
        this.player = player;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance that carries the same activity, presentation time and
        // player.
        return (Continuation) new ProgressUpdateCoroutine(this.activity, this.presentationTimeUs, this.player, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressUpdateCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
