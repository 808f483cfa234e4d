package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

/**
 * colorTable stays null until assigned, so check it before use. status and frameCount start at 0.
 */
public final class GifHeader {
    public GifFrame currentFrame;
    public int width;
    public int height;
    public boolean colorTableFlag;
    public int colorTableSize;
    public int backgroundIndex;

    @ColorInt
    public int backgroundColor;

    @ColorInt
    public int[] colorTable = null;
    public int status = 0;
    public int frameCount = 0;
    public final ArrayList frames = new ArrayList();
}
