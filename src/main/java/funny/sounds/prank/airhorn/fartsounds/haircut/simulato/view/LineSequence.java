/*
 * Exposes a BufferedReader as a lazy Kotlin Sequence of lines. Each iterator() call returns a new
 * iterator over the same reader, so lines taken by one iterator are gone for any other, and the
 * reader is never closed here. The iterator reads one line ahead in hasNext and hands it out in
 * next.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineSequence implements Sequence<String> {
    public final BufferedReader reader;

    public LineSequence(BufferedReader bufferedReader) {
        this.reader = bufferedReader;
    }

    @Override
    public final Iterator<String> iterator() {
        class LineIterator implements Iterator, Tag {
            String nextLine;
            boolean endReached;

            LineIterator() {
            }

            @Override
            public final boolean hasNext() {
                try {
                    // Reads only when no line is cached and the end has not been seen, so repeated
                    // hasNext calls never skip lines and nothing more is read once readLine has
                    // returned null.
                    if (nextLine == null && !endReached) {
                        nextLine = reader.readLine();
                        if (nextLine == null) {
                            endReached = true;
                        }
                    }
                    return nextLine != null;
                } catch (Throwable thrown) {
                    // Exceptions from readLine, including checked IOException, leave hasNext as
                    // they are, without wrapping.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public final Object next() {
                // next after the end throws NoSuchElementException; clearing nextLine makes the
                // following hasNext read a fresh line.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String str = nextLine;
                nextLine = null;
                Intrinsics.checkNotNull(str);
                return str;
            }

            // Rethrows checked exceptions from readLine() without wrapping them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new LineIterator();
    }
}
