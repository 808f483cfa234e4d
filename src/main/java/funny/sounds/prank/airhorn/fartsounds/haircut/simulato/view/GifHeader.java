package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

/**
 * colorTable stays null until assigned, so check it before use. currentFrameIndex and frameCount start at 0.
 */
public final class GifHeader {
    public GifFrame frameHeader;
    public int width;
    public int height;
    public boolean hasGlobalColorTable;
    public int globalColorTableSize;
    public int pixelAspect;

    @ColorInt
    public int backgroundColor;

    @ColorInt
    public int[] colorTable = null;
    public int currentFrameIndex = 0;
    public int frameCount = 0;
    public final ArrayList frames = new ArrayList();
}
