/*
 * Holds the unit and its id, which subclasses fill in; both are public and writable.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Settings of one kind of ad: the unit and its id (enabled comes from the cache rule).
 */
public abstract class AdSettingsBase extends AdConfig2<Object> {
    public AdUnit adUnit;
    public String adUnitId;
}
