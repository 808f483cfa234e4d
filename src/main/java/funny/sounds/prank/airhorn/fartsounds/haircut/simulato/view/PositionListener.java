/*
 * A single-method callback that receives an adapter position.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A page of the media viewer's pager was attached at this adapter position. */
public interface PositionListener {
    void onPositionChanged(int position);
}
