/*
 * The declaration order matters, because reordering the constants would change the stored
 * ordinals.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Priority of a destination; the store keeps it as the ordinal. */
public enum Level {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
