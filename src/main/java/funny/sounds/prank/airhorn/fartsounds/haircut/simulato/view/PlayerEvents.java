package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Player events. */
public final class PlayerEvents {
    /** One event of the player. */
    public static class Event {
    }
}
