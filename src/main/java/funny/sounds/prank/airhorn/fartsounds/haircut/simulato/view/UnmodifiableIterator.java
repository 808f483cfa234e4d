/*
 * A base iterator: subclasses supply hasNext and next, and remove is final, so no subclass can
 * allow removal.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Iterator;

/**
 * An iterator whose remove always throws.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
