/*
 * Base for values animated over Lottie keyframes. A progress value selects a keyframe, subclasses
 * turn that keyframe and the eased fraction inside it into a value, and listeners are told
 * whenever the progress changes. getValue ties these steps together: getCurrentKeyframe finds the
 * keyframe, getInterpolatedCurrentKeyframeProgress computes the fraction, and the abstract
 * getValue builds the result.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A value animated over Lottie keyframes (the app's own base: Lottie's keyframe animation base
 * cannot be extended outside its package). The progress picks the keyframe in effect, subclasses
 * interpolate inside it, a value callback may override the result, and listeners hear changes.
 */
public abstract class KeyframeAnimation<K, A> {
    public interface Listener {
        void onValueChanged();
    }

    public final List<Listener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframes;
    protected float progress;
    @Nullable
    protected LottieValueCallback<A> valueCallback;

    public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // An equal progress is ignored, so listeners only hear about real changes.
        if (progress != this.progress) {
            this.progress = progress;
            notifyListeners();
        }
    }

    public void notifyListeners() {
        // The size is read again on each pass, so a listener added during notification is also
        // called in the same round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setValueCallback(@Nullable LottieValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** The keyframe whose range holds the progress; before the first or after the last, that one. */
    protected Keyframe<K> getCurrentKeyframe() {
        // A linear scan in list order; the first keyframe whose range contains the progress wins.
        for (int i = 0; i < keyframes.size(); i++) {
            if (keyframes.get(i).containsProgress(progress)) {
                return keyframes.get(i);
            }
        }
        // Requires at least one keyframe, because get(0) on an empty list throws. For example,
        // with keyframes spanning 0.2 to 0.8, a progress of 0.1 gives the first keyframe and 0.9
        // gives the last.
        Keyframe<K> first = keyframes.get(0);
        return progress < first.getStartProgress() ? first : keyframes.get(keyframes.size() - 1);
    }

    /** How far (0..1) the progress is into the current keyframe. */
    public float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // The fraction through the keyframe: with start 0.2, end 0.6 and progress 0.3, it is 0.1 /
        // 0.4 = 0.25. When a fallback keyframe is picked, the result falls below 0 or above 1.
        // Static keyframes return 0 before any division happens.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    /** The linear progress through the keyframe's interpolator (0 for a static keyframe). */
    protected float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A keyframe without an interpolator also gives 0 rather than the linear fraction.
        if (keyframe.isStatic() || keyframe.interpolator == null) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public float getEndProgress() {
        // With no keyframes, the end is taken as 1.
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    public A getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    /**
     * Implemented by subclasses. keyframeProgress is 0 for static keyframes and otherwise the
     * interpolator's output, which overshooting curves can push outside the range 0 to 1.
     */
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
