/*
 * Interface only; implementations decide what the accessors return and what destroy frees.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A loaded native ad's content: its media view and content, released by destroy. */
public interface AdContent {
    MediaView getMediaView();

    MediaContent getMediaContent();

    void destroy();
}
