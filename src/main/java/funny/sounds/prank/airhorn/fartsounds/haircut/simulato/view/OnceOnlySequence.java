/*
 * Wraps a Sequence so that only one iterator can ever be taken from it. The first iterator() call
 * claims the wrapped sequence by swapping the reference to null, and every later call finds null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

/**
 * Lets the wrapped sequence be iterated once; a second iterator() throws IllegalStateException.
 */
public final class OnceOnlySequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequenceRef;

    public OnceOnlySequence(Sequence<T> sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet is atomic, so even two threads racing here get exactly one winner and one
        // exception.
        Sequence<T> sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
