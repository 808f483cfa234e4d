/*
 * Three named modes with no fields or behavior of their own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public enum UpdateMode {
    ALWAYS,
    ADAPTIVE,
    NEVER,
}
