/*
 * Adapts AbstractList to two abstract primitives: size() returns count() and remove(int) returns
 * removeAt(int). RandomAccess marks indexed access as fast.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.RandomAccess;
import java.util.AbstractList;

public abstract class IndexedList<E> extends AbstractList<E> implements RandomAccess {
    public abstract int count();

    public abstract E removeAt(int index);

    @Override
    public final E remove(int i) {
        return this.removeAt(i);
    }

    @Override
    public final int size() {
        return this.count();
    }
}
