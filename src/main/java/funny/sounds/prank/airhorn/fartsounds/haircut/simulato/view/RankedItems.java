/*
 * Namespace for two immutable nested types: an entry that points to a descriptor, and a descriptor
 * that carries an int rank.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Items kept with a rank; SwitchableComparator orders their entries by it. */
public final class RankedItems {
    /** One ranked item. */
    public static final class Entry {
        public final Descriptor descriptor;

        public Entry(Descriptor descriptor) {
            this.descriptor = descriptor;
        }
    }

    /** What an entry describes, with its rank. */
    public static final class Descriptor {
        public final int rank;

        public Descriptor(int rank) {
            this.rank = rank;
        }
    }
}
