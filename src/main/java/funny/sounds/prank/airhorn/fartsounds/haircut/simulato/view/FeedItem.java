/*
 * Supplier-style holder whose get returns the delivered value, untyped.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The value a DataFeed delivers. */
public interface FeedItem {
    Object get();
}
