/*
 * Operation applied to a list of Action items through a ListIterator, which lets it walk the list
 * and edit it in place.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.ListIterator;

public interface ListIteratorAction {
    void applyTo(ListIterator<Action> listIterator);
}
