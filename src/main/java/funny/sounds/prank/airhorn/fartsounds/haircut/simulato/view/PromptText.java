/*
 * Mutable holder of four dialog strings, all null until assigned.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The texts of a prompt dialog. */
public class PromptText {
    public String title;
    public String message;
    public String positive;
    public String negative;
}
