/*
 * Groups one static method per player event, each taking the listener plus that event's data.
 * Every body is empty, so calling any of them has no effect and returns at once. None of them
 * reads its arguments, so passing null for any of them throws nothing. They can be called in any
 * order and any number of times, since no state is kept between calls.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

public final class PlayerListenerHelper {
  public static void onSeekProcessed(com.applovin.impl.qh.e listener) {}

  public static void onVolumeChanged(com.applovin.impl.qh.e listener, float volume) {}

  public static void onPlaybackStateChanged(com.applovin.impl.qh.e listener, int state) {}

  public static void onSurfaceSizeChanged(com.applovin.impl.qh.e listener, int width, int height) {}

  public static void onMetadata(com.applovin.impl.qh.e listener, com.applovin.impl.bf metadata) {}

  /**
   * The timeline and reason are discarded; no listener method is called.
   */
  public static void onTimelineChanged(com.applovin.impl.qh.e listener, com.applovin.impl.fo timeline, int reason) {}

  public static void onPlayerError(com.applovin.impl.qh.e listener, com.applovin.impl.nh error) {}

  public static void onPlaybackParametersChanged(com.applovin.impl.qh.e listener, com.applovin.impl.ph parameters) {}

  public static void onTracksChanged(com.applovin.impl.qh.e listener, com.applovin.impl.po trackGroups, com.applovin.impl.to trackSelections) {}

  public static void onAvailableCommandsChanged(com.applovin.impl.qh.e listener, com.applovin.impl.qh.b commands) {}

  /**
   * Both position objects are ignored, so no discontinuity reaches the listener.
   */
  public static void onPositionDiscontinuity(com.applovin.impl.qh.e listener, com.applovin.impl.qh.f oldPosition, com.applovin.impl.qh.f newPosition, int reason) {}

  /**
   * The player and event set are dropped, so per-batch event handling does nothing here.
   */
  public static void onEvents(com.applovin.impl.qh.e listener, com.applovin.impl.qh player, com.applovin.impl.qh.d events) {}

  public static void onDeviceInfoChanged(com.applovin.impl.qh.e listener, com.applovin.impl.r6 deviceInfo) {}

  public static void onMediaItemTransition(com.applovin.impl.qh.e listener, com.applovin.impl.td mediaItem, int reason) {}

  public static void onMediaMetadataChanged(com.applovin.impl.qh.e listener, com.applovin.impl.vd mediaMetadata) {}

  public static void onVideoSizeChanged(com.applovin.impl.qh.e listener, com.applovin.impl.xq videoSize) {}

  /**
   * The cue list is never iterated, so an empty or null list behaves the same.
   */
  public static void onCues(com.applovin.impl.qh.e listener, List cues) {}

  public static void onLoadingChanged(com.applovin.impl.qh.e listener, boolean isLoading) {}

  /**
   * playWhenReady and state are both ignored.
   */
  public static void onPlayerStateChanged(com.applovin.impl.qh.e listener, boolean playWhenReady, int state) {}

  public static void onPlaybackSuppressionReasonChanged(com.applovin.impl.qh.e listener, int reason) {}

  public static void onDeviceVolumeChanged(com.applovin.impl.qh.e listener, int volume, boolean muted) {}

  /**
   * Like onPlayerError, this does nothing with the error, including a null one.
   */
  public static void onPlayerErrorChanged(com.applovin.impl.qh.e listener, com.applovin.impl.nh error) {}

  public static void onIsPlayingChanged(com.applovin.impl.qh.e listener, boolean isPlaying) {}

  public static void onRepeatModeChanged(com.applovin.impl.qh.e listener, int repeatMode) {}

  public static void onShuffleModeEnabledChanged(com.applovin.impl.qh.e listener, boolean enabled) {}

  public static void onSkipSilenceEnabledChanged(com.applovin.impl.qh.e listener, boolean enabled) {}
}
