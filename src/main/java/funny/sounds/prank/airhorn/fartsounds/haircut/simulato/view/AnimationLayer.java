/*
 * The layer's addAnimation registers an animation so the layer drives its progress.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The layer a shape's contents draw in; it advances the animations added to it. */
public interface AnimationLayer {
    void addAnimation(KeyframeAnimation<?, ?> animation);
}
