/*
 * Abstract base for fixed sets; subclasses supply the list view, the array copy and an
 * UnmodifiableIterator, while AbstractSet's add throws.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.AbstractSet;

/**
 * A set that cannot be changed after it is built.
 */
public abstract class ImmutableSet<E> extends AbstractSet<E> {
    public abstract ImmutableList<E> createAsList();

    public abstract boolean isPartialView();

    /**
     * Copies the elements into objArr from index i on and returns the index after the last one.
     */
    public abstract int copyIntoArray(int i, Object[] objArr);

    @Override
    public abstract UnmodifiableIterator<E> iterator();
}
