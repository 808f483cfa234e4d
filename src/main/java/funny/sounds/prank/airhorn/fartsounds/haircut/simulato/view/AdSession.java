/*
 * Ties a container to its in-house items and the renderer that draws them, and clears the
 * container when the session ends.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.ViewGroup;

import java.util.List;

/**
 * The in-house items shown in one container by a renderer; lastIndex is the item shown last.
 */
public final class AdSession {
    /**
     * Static, so every session shares one value; a session that updates it changes what the others
     * read.
     */
    public static Integer lastIndex = 0;
    public ViewGroup group;
    public final List<AdItem> items;
    public final AdRenderer renderer;

    /**
     * The list is kept as given, not copied, so later changes by the caller show through.
     */
    public AdSession(ViewGroup group, List<AdItem> items, AdRenderer renderer) {
        this.group = group;
        this.items = items;
        this.renderer = renderer;
    }

    /**
     * Removes the container's child views, then drops the reference; a second call does nothing
     * because group is already null.
     */
    public void release() {
        if (group != null) group.removeAllViews();
        group = null;
    }
}
