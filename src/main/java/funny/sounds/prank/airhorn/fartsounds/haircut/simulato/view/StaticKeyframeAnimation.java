/*
 * Keyframe animation with no keyframes whose value always comes from the value callback applied to
 * a fixed constant at the current progress; its end progress is fixed at 1.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public final class StaticKeyframeAnimation<K, A> extends KeyframeAnimation<K, A> {
    public final A constantValue;

    public StaticKeyframeAnimation(LottieValueCallback<A> valueCallback, @Nullable A constantValue) {
        super(Collections.<Keyframe<K>>emptyList());
        super.setValueCallback(valueCallback);
        this.constantValue = constantValue;
    }

    @Override
    public final void notifyListeners() {
        // Listeners are told of changes only while a value callback is set, since without one
        // getValue has nothing to compute.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final float getEndProgress() {
        return 1.0F;
    }

    @Override
    public final A getValue() {
        LottieValueCallback<A> callback = this.valueCallback;
        A value = this.constantValue;
        // The constant serves as both start and end value and the current progress fills all three
        // progress slots; a null valueCallback makes this throw NullPointerException.
        return (A) callback.getValueInternal(0f, 0f, value, value, getProgress(), getProgress(), getProgress());
    }

    @Override
    public final A getValue(Keyframe<K> keyframe, float progress) {
        return getValue();
    }
}
