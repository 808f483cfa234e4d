/*
 * Declares the callback through which a value that arrives later is handed to a listener.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A value that arrives later: listeners are told once it is available. */
public interface DataFeed {
    interface Listener {
        /**
         * Receives the item once it is available.
         */
        void onData(FeedItem item);
    }
}
