/*
 * One flag records whether the element has been given out. A null element is returned like any
 * other value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.NoSuchElementException;

/**
 * Gives one element, once.
 */
public final class SingletonIterator<E> extends UnmodifiableIterator<E> {
    private final E element;
    private boolean done;

    public SingletonIterator(E element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final E next() {
        // A second call to next throws, which agrees with hasNext having turned false after the
        // first call.
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
