/*
 * Single-method factory producing a TransportBackend from a CreationContext.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Factory {
   TransportBackend create(CreationContext context);
}
