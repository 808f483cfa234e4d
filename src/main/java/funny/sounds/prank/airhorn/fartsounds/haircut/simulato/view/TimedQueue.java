/*
 * Holds values tagged with timestamps in a ring buffer. Two parallel arrays share one head index
 * and one size. add appends at the tail, doubling capacity when the buffer is full. pollUpTo
 * drains entries from the head up to a given time. Every public method is synchronized except
 * grow, which only add calls while it holds the lock.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TimedQueue<V> {
    /**
     * head is the slot of the oldest entry, and size counts the live entries after it.
     */
    public int head;
    public long[] timestamps;
    public int size;
    public V[] values;

    public TimedQueue() {
        this.timestamps = new long[10];
        this.values = (V[]) new Object[10];
    }

    // A timestamp not newer than the last one discards the queued entries
    public final synchronized void add(long timestamp, V value) {
        int count = this.size;
        // The newest entry sits at (head + size - 1) mod length: with head 8, size 4 and length
        // 10, that is slot 1.
        if (count > 0 && timestamp <= this.timestamps[((this.head + count) - 1) % this.values.length]) {
            clear();
        }
        // Growing first ensures slot (head + size) mod length is free to write.
        grow();
        int start = this.head;
        int currentSize = this.size;
        V[] vals = this.values;
        this.timestamps[(start + currentSize) % vals.length] = timestamp;
        vals[(start + currentSize) % vals.length] = value;
        this.size = currentSize + 1;
    }

    @Nullable
    public final synchronized V pollUpTo(long ts, boolean flag) {
        long smallestDiff;
        V lastReturnValue = null;
        smallestDiff = Long.MAX_VALUE;
        while (this.size > 0) {
            long diff = ts - this.timestamps[this.head];
            // Without the flag, a later entry is taken if it is strictly nearer to ts than the
            // last one polled. With ts 100, entries 90 and 105 return 105, while entries 90 and
            // 120 return 90. On the first pass smallestDiff is Long.MAX_VALUE, so the head entry
            // is taken even when it is later than ts. An empty queue returns null.
            if (diff < 0 && (flag || -diff >= smallestDiff)) {
                return lastReturnValue;
            }
            lastReturnValue = poll();
            smallestDiff = diff;
        }
        return lastReturnValue;
    }


    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // The values are nulled so the buffer drops its references. Stale timestamps are left,
        // since size limits what is read.
        Arrays.fill(this.values, null);
    }

    public final void grow() {
        int length = this.values.length;
        if (this.size < length) {
            return;
        }
        int newLength = length * 2;
        long[] newTimestamps = new long[newLength];
        Object[] newValues = new Object[newLength];
        // Unwraps the ring: with length 10 and head 7, slots 7 to 9 go to new slots 0 to 2, then
        // slots 0 to 6 go to new slots 3 to 9.
        int tailLength = length - this.head;
        System.arraycopy(this.timestamps, this.head, newTimestamps, 0, tailLength);
        System.arraycopy(this.values, this.head, newValues, 0, tailLength);
        int start = this.head;
        if (start > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, tailLength, this.head);
            System.arraycopy(this.values, 0, newValues, tailLength, this.head);
        }

        this.timestamps = newTimestamps;
        this.values = (V[]) newValues;
        this.head = 0;
    }

    @Nullable
    public final synchronized V poll() {
        // Polling an empty queue fails this state check instead of returning null.
        Assertions.checkState(this.size > 0);
        V[] vals = this.values;
        int index = this.head;
        V v = vals[index];
        // The slot is cleared so the buffer keeps no reference to the returned value.
        vals[index] = null;
        this.head = (this.head + 1) % vals.length;
        this.size -= 1;
        return v;
    }
}
