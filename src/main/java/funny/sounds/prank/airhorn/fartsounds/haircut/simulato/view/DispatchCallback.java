package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class DispatchCallback implements MediaSourceFactory.Listener {

  public DispatchCallback(Session.Event event, LoadInfo loadInfo, MediaInfo mediaInfo, int i) {
    this.kind = i;
  }

  public final int kind;

  @Override
  public final void invoke(Object obj) {
    switch (this.kind) {
      case 0:
        ((Session) obj).onStart();
        return;
      default:
        ((Session) obj).onStop();
        return;
    }
  }
}
