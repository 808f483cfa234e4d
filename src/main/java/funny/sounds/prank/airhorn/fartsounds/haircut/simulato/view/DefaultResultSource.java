/*
 * Answers decoder queries with the decoders the device offers, by passing the MIME type and the
 * flags straight to ExoPlayer's MediaCodecUtil.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

/** The default ResultSource: the decoders that the device offers for a MIME type. */
public final class DefaultResultSource implements ResultSource {
    @Override
    public List<MediaCodecInfo> search(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // Any DecoderQueryException is passed on to the caller without being caught here.
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }
}
