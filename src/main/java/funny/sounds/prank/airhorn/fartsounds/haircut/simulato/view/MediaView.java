package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The view that shows a native ad's media. */
public class MediaView {
}
