/*
 * Declares a final class with no fields, methods or behavior.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class EmptyHolder2 { }
