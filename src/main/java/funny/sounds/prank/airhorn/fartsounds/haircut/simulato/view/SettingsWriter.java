package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The writing half of SettingsStore; no file calls a member of it. */
public interface SettingsWriter {
}
