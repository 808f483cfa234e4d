/*
 * Subclass of BaseSubtitleTrack that adds no members of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class SubtitleTrack extends BaseSubtitleTrack {
}
