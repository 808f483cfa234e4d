/*
 * Holds a trim's three animated values and relays their changes. It listens to start, end and
 * offset, and passes each change on to every listener added through addListener.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.ArrayList;
import java.util.List;

/**
 * A trim of the paths in a shape group: start and end in percent of the length, offset in degrees.
 * trimType 1 trims each path on its own; listeners hear when a value changes.
 */
public final class TrimContent implements ShapeContent, KeyframeAnimation.Listener {
    public final String name;
    public final int trimType;
    public final FloatAnimation start;
    public final FloatAnimation end;
    public final FloatAnimation offset;
    public final List<KeyframeAnimation.Listener> listeners = new ArrayList<>();

    public TrimContent(String name, int trimType, FloatAnimation start, FloatAnimation end, FloatAnimation offset) {
        this.name = name;
        this.trimType = trimType;
        this.start = start;
        this.end = end;
        this.offset = offset;
        // Registering in the constructor means changes reach listeners from creation on, and the
        // three animations keep a reference to this object.
        start.addListener(this);
        end.addListener(this);
        offset.addListener(this);
    }

    public void addListener(KeyframeAnimation.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onValueChanged() {
        // The index loop rereads size on each pass, so a listener added during dispatch is still
        // called in that same pass rather than causing ConcurrentModificationException.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void pathsFromContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    }
}
