package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface PlayerEventListener {
    void onPositionDiscontinuity();

    void onPositionChanged();

    /** What the position change came with. */
    class EventInfo {
    }
}
