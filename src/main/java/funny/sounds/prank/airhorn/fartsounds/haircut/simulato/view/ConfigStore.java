package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A store of remote-config values. */
public class ConfigStore {
}
