/*
 * Lists three rendering choices: automatic, hardware and software.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public enum RenderMode { AUTOMATIC, HARDWARE, SOFTWARE }
