package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An action that ListIteratorAction reads, replaces or removes in a list. */
public interface Action {
}
