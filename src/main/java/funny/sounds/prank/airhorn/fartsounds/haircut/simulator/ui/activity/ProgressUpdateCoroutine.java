package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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
    public final long duration;
    public final ExoPlayer player;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MediaViewingActivity mediaViewingActivity = this.activity;
        int state = mediaViewingActivity.getPlaybackState();
        // Integer arithmetic, so truncation happens at each step. With a duration field of 30000
        // and a player duration of 60, the result is 30000*100/1000/60 = 50. A player duration of
        // zero throws ArithmeticException.
        int progress = (int) (duration * 100 / 1000 / player.getDuration());
        ActivityMediaViewingBinding binding = (ActivityMediaViewingBinding) mediaViewingActivity.getViewBinding();
        binding.progressSeekbar.setProgress(progress);
        // Clips longer than one hour (3,600,000 ms) get an hours field in the label; shorter ones
        // show minutes and seconds only.
        if (this.activity.getPlayer().getDuration() > 3600000) {

            TextView textView = binding.tvCurrentProgress;
            int formatterValue = TimeFormatter.UNIT;
            // The label uses the player's live position, not the duration field used for the seek
            // bar, so the two can differ slightly.
            textView.setText(TimeFormatter.formatLong(activity.getPlayer().getCurrentPosition()));

        } else {

            TextView textView = binding.tvCurrentProgress;
            int formatterValue = TimeFormatter.UNIT;
            textView.setText(TimeFormatter.formatShort(activity.getPlayer().getCurrentPosition()));

        }
        return Unit.INSTANCE;
    }

    public ProgressUpdateCoroutine(MediaViewingActivity activity, long duration, ExoPlayer player, Continuation<? super ProgressUpdateCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.activity = activity;
        this.duration = duration;
        this.player = player;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance that carries the same activity, duration and player.
        return (Continuation) new ProgressUpdateCoroutine(this.activity, this.duration, this.player, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressUpdateCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
