/*
 * Joins the reader and writer interfaces into one type that adds no members.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface SettingsStore extends SettingsReader, SettingsWriter {
}
