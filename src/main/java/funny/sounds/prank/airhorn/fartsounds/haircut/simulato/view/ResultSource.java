/*
 * Looks up media codec infos for a string and two boolean flags, with one shared default instance;
 * the lookup may throw a decoder query exception.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public interface ResultSource {
    DefaultResultSource DEFAULT_INSTANCE = new DefaultResultSource();

    List<MediaCodecInfo> search(String str, boolean ignoreCase, boolean fullwidthChars) throws MediaCodecUtil.DecoderQueryException;
}
