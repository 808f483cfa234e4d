/*
 * Deprecated interface that joins PrimaryCallback and SecondaryCallback into one type and adds no
 * members.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

@Deprecated
public interface CombinedCallback extends PrimaryCallback, SecondaryCallback {
}
