/*
 * Three priority levels: default, very low and highest.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** How soon a scheduled upload should run. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
