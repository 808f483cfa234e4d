/*
 * Holds one frame's values in plain mutable fields that are filled in while parsing; until they
 * are set, they keep Java's defaults of 0, false and null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Metadata of one GIF frame as GifHeaderParser reads it: position, size, color table, disposal,
 * transparency, delay in milliseconds and where its image data starts in the buffer.
 */
public final class GifFrame {
    public int frameX;
    public int frameY;
    public int frameWidth;
    public int frameHeight;
    public boolean interlace;
    public boolean transparency;
    public int dispose;
    public int transparentIndex;
    public int delay;
    public int bufferFrameStart;
    public int[] localColorTable;
}
