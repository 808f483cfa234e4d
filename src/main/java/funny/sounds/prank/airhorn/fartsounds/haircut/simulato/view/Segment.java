/*
 * Holds one chunk of bytes in a circular doubly linked list of segments, with data from start up
 * to end as the live range. push and pop splice segments in and out, share lets a second segment
 * view the same bytes, and writeTo moves bytes from this segment into another.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    /**
     * Its fixed capacity of 8192 bytes is the limit writeTo checks against.
     */
    public final byte[] data;
    public int end;
    public Segment next;
    /**
     * Only an owner may be written to; the sharing constructor always creates non-owners.
     */
    public boolean owner;
    public Segment prev;
    /**
     * Set when another segment views this data, which rules out compacting it in writeTo.
     */
    public boolean shared;
    public int start;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        Segment segment = this.next;
        // When next points back to this, the segment is alone in its ring, so null is returned
        // instead of itself.
        Segment segment2 = segment == this ? null : segment;
        Segment segment3 = this.prev;
        Intrinsics.checkNotNull(segment3);
        segment3.next = this.next;
        Segment segment4 = this.next;
        Intrinsics.checkNotNull(segment4);
        segment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment2;
    }

    public final void push(Segment segment) {
        // Links the new segment right after this one; this.next must be non-null, so this must
        // already be in a ring.
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        Intrinsics.checkNotNull(segment2);
        segment2.prev = segment;
        this.next = segment;
    }

    public final Segment share() {
        // Both segments now reference one array, and marking this one shared stops its bytes from
        // being moved under the copy.
        this.shared = true;
        return new Segment(this.data, this.start, this.end, true);
    }

    // Moves i bytes into the sink, first compacting the sink when they would not fit after its end.
    public final void writeTo(Segment segment, int i) {
        if (segment.owner) {
            int i2 = segment.end;
            if (i2 + i > 8192) {
                if (!segment.shared) {
                    int i3 = segment.start;
                    // Compaction is allowed only if the live bytes plus i fit: with start 8000,
                    // end 8100 and i = 200, 8300 exceeds 8192 but 300 fits, so the bytes move to
                    // 0..100 and the write lands at 100..300.
                    if ((i2 + i) - i3 <= 8192) {
                        byte[] bArr = segment.data;
                        ArraysKt.copyInto(bArr, bArr, 0, i3, i2);
                        segment.end -= segment.start;
                        segment.start = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            byte[] bArr2 = this.data;
            byte[] bArr3 = segment.data;
            int i4 = segment.end;
            int i5 = this.start;
            // Copies from this segment's start and then advances start, so the moved bytes leave
            // this segment's live range.
            ArraysKt.copyInto(bArr2, bArr3, i4, i5, i5 + i);
            segment.end += i;
            this.start += i;
            return;
        }
        throw new IllegalStateException("only owner can write".toString());
    }

    public Segment(byte[] bArr, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        this.data = bArr;
        this.start = i;
        this.end = i2;
        this.shared = z;
        this.owner = false;
    }
}
