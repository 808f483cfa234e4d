/*
 * Both methods have defaults, createResult returning null and onItem doing nothing, so an
 * implementer overrides only what it needs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * A banner container's listener of the in-house items: which of the offered items it takes, and each
 * item shown.
 */
public interface ItemsCallback extends AdViewListener {
    default AdLoadResult createResult(List<? extends AdListItem> items) {
        return null;
    }

    default void onItem(AdItem item) {}
}
