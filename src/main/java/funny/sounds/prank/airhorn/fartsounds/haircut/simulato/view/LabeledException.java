/*
 * A checked exception whose public label field lets a catcher tell failures apart without parsing
 * the message text.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An exception that carries a label beside its message. */
public class LabeledException extends Exception {
    public final String label;

    public LabeledException(String label, String message) {
        super(message);
        this.label = label;
    }
}
