/*
 * Eagerly created singleton that holds one PromptText.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

/** Holds the prompt texts; none until they are set. */
public final class PromptTextRepository {
    private static final PromptTextRepository INSTANCE = new PromptTextRepository();
    public PromptText text;

    public static PromptTextRepository getInstance() {
        return INSTANCE;
    }

    public PromptText getText(Context context) {
        // The context is not read; this returns whatever was last assigned to text, and null
        // before any assignment.
        return text;
    }
}
