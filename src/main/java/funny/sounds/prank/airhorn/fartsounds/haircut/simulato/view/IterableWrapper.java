/*
 * Adapts a LineSequence to for-each loops by returning the sequence's own iterator on every
 * iterator call.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Iterator;

public final class IterableWrapper implements Iterable<String>, Tag {
    public final LineSequence source;

    public IterableWrapper(LineSequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator<String> iterator() {
        return this.source.iterator();
    }
}
