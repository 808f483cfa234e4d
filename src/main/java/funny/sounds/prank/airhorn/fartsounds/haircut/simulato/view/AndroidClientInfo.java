package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Details of an Android client. */
public abstract class AndroidClientInfo {
}
