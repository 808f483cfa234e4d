/*
 * Both strings are final, fixed at construction and read directly; the constructor performs no
 * null check.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Two strings kept together. */
public class StringPairBase {
    public final String first;
    public final String second;

    public StringPairBase(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
