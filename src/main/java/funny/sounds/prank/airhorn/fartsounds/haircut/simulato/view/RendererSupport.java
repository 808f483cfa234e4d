package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

/** A capability to render individual buffers of a particular type. */
public interface RendererSupport {

  String getName();

  /**
   * Reports how well this renderer supports the given format.
   */
  int supportsFormat(Format format) throws ExoPlaybackException;

  int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException;
}
