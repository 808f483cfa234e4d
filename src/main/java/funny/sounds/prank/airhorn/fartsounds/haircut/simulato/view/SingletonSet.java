/*
 * An immutable set that holds exactly one non-null element. Each query is answered from that one
 * field, so the size is always 1 and iteration yields the element once.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingletonSet<E> extends ImmutableSet<E> {
    public final transient E element;

    public SingletonSet(E e) {
        // A null element is rejected here, so contains, hashCode and toString can call the element
        // without checks.
        this.element = Objects.requireNonNull(e);
    }

    @Override
    public final ImmutableList<E> createAsList() {
        return ImmutableList.of((E) this.element);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Tests element.equals(obj), so contains(null) is false.
        return this.element.equals(obj);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, which here is just the one element's
        // hash.
        return this.element.hashCode();
    }

    @Override
    public final UnmodifiableIterator<E> iterator() {
        return (UnmodifiableIterator<E>) new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        objArr[i] = this.element;
        // Writes at index i and returns the next free index: with i = 3 it fills objArr[3] and
        // returns 4.
        return i + 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        // An element that prints as x gives "[x]".
        StringBuilder sb = new StringBuilder(Capacities.estimate(obj, 2));
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
