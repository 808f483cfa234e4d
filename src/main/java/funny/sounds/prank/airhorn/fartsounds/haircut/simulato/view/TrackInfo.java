/*
 * Holds two value types for a payload reader: SubtitleEntry carries one subtitle's data, and
 * TrackIdGenerator hands out successive track ids with matching format id strings. generateNewId
 * must run before trackId or formatId is read, and checkInitialized enforces that.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** What a payload reader learns of its track: subtitle entries and the ids to give its tracks. */
public final class TrackInfo {
    /** One DVB subtitle entry of a program map: its language, type and initialization data. */
    public static final class SubtitleEntry {
        public final String language;
        public final int type;
        public final byte[] initializationData;

        public SubtitleEntry(String language, int type, byte[] initializationData) {
            this.language = language;
            this.type = type;
            // The array is kept as passed, not copied, so later writes to it show through here.
            this.initializationData = initializationData;
        }
    }

    /** Gives out track ids (first, first + step, ...) and the format id of each. */
    public static final class TrackIdGenerator {
        private static final int ID_UNSET = Integer.MIN_VALUE;
        private final String prefix;
        private final int firstTrackId;
        private final int trackIdIncrement;
        public int trackId = ID_UNSET;
        public String formatId;

        public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
            // A program number equal to ID_UNSET gives no prefix: program 3 with track 5 yields
            // "3/5", while an unset program yields "5".
            this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
            this.firstTrackId = firstTrackId;
            this.trackIdIncrement = trackIdIncrement;
        }

        public void generateNewId() {
            // The first call yields firstTrackId and each later call adds the step, so first 5
            // with step 10 gives 5, 15, 25.
            trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
            formatId = prefix + trackId;
        }

        public void checkInitialized() {
            if (trackId == ID_UNSET) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }
    }
}
