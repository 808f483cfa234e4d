/*
 * Both fields are public and mutable, and they are set and read directly.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An ad unit with a flag, as FlagSpec sets them. */
public class SpecBase {
    public AdUnit unit;
    public boolean flag;
}
