/*
 * Read-only view over a list of Lottie keyframes, exposing the list, the current keyframe
 * animation and whether it is empty.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeWrapper<T, A> {
    KeyframeAnimation<T, A> getCurrentKeyframe();

    List<Keyframe<T>> getKeyframes();

    boolean isEmpty();
}
