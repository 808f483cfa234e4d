package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Where events are sent. */
public abstract class Destination {
}
