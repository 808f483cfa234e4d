/*
 * Contents that a KeyPath search can reach: resolveKeyPath adds matches at the given depth to the
 * accumulator, and addValueCallback attaches a callback to one property of the content.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

/** Shape content that a key path can reach, to take a value callback for one of its properties. */
public interface KeyPathContent extends ShapeContent {
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(LottieValueCallback callback, Object property);
}
