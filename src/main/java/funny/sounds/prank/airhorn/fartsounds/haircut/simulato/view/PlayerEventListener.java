package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface PlayerEventListener {
}
