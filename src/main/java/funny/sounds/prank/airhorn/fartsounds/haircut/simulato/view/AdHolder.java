/*
 * Base with one mutable field, the ad unit, which subclasses or their users fill in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Something that stands for one ad of a unit (a request, a holder of the shown ad).
 */
public abstract class AdHolder {
    public AdUnit adUnit;
}
