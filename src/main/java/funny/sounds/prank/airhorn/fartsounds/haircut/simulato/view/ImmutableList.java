/*
 * Base for fixed-size lists: AbstractList makes add, set and remove throw
 * UnsupportedOperationException, so subclasses only supply get and size.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.AbstractList;
import java.util.Objects;

/**
 * A list that cannot be changed after it is built.
 */
public abstract class ImmutableList<E> extends AbstractList<E> {

    public static <E> ImmutableList<E> of(E element) {
        Objects.requireNonNull(element);
        return new ImmutableList<E>() {
            @Override
            public E get(int index) {
                // Any index other than 0 throws IndexOutOfBoundsException.
                Objects.checkIndex(index, 1);
                return element;
            }

            @Override
            public int size() {
                return 1;
            }
        };
    }
}
