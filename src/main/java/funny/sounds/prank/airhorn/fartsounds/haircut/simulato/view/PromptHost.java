/*
 * Base class that holds the one PromptDialogController passed in at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Owns the controller of a prompt dialog. */
public class PromptHost {
    public final PromptDialogController holder;

    public PromptHost(PromptDialogController holder) {
        this.holder = holder;
    }
}
