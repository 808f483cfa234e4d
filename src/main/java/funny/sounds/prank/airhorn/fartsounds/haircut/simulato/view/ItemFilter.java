/*
 * A predicate over untyped items: returning true keeps the item.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Tells which items to keep. */
public interface ItemFilter {
    boolean test(Object item);
}
