package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Base of the subtitle tracks; it holds nothing of its own. */
public abstract class BaseSubtitleTrack {
}
