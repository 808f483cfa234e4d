/*
 * Stores elements in an atomic array indexed by int. Each call reads the volatile array reference
 * once and works on that snapshot. A write past the end copies the old contents into a larger
 * array and then publishes it by replacing the reference.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSparseArray<T> {

    private volatile AtomicReferenceArray<T> array;

    public ConcurrentSparseArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public T get(int index) {
        AtomicReferenceArray<T> localArray = array;
        // An index at or beyond the current length gives null rather than throwing.
        return index < localArray.length() ? localArray.get(index) : null;
    }

    public void put(int index, CoroutineScheduler.Worker object) {
        AtomicReferenceArray<T> localArray = array;
        int originalLength = localArray.length();
        if (index < originalLength) {
            localArray.set(index, (T) object);
            return;
        }

        // The array at least doubles, or grows just enough to reach the index. For example, length
        // 4 and index 9 give max(10, 8) = 10.
        int newLength = Math.max(index + 1, originalLength * 2);
        AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newLength);

        for (int i = 0; i < originalLength; i++) {
            newArray.set(i, localArray.get(i));
        }
        newArray.set(index, (T) object);

        array = newArray;
    }

    public int size() {
        return array.length();
    }
}
