/*
 * Holds the content as a plain Object, so users must cast it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A native ad's media content.
 */
public final class MediaContentHolder {
    public final Object content;

    public MediaContentHolder(Object content) {
        this.content = content;
    }
}
