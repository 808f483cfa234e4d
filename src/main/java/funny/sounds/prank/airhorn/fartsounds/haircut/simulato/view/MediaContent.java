package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The media (image or video) of a native ad. */
public class MediaContent {
}
