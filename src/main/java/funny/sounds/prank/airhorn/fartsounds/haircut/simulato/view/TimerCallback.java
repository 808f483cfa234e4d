/*
 * Renderer listener for a PlaybackTimer. Readiness sends empty message 2 to the timer's handler. A
 * reset position of 2000 or more sets reachedThreshold, while 1999 leaves it unchanged; this
 * listener never clears the flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class TimerCallback implements Renderer.Listener {

  public final PlaybackTimer owner;

  public TimerCallback(final PlaybackTimer owner) {
    this.owner = owner;
  }


  @Override
  public final void onRendererReady() {
    final PlaybackTimer owner = this.owner;
    owner.handler.sendEmptyMessage(2);
  }


  @Override
  public final void onPositionReset(final long v) {
    if(v >= 2000L) {
      this.owner.reachedThreshold = true;
    }
  }
}
