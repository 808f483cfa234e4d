/*
 * Generic marker interface with type parameter R and no methods.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Request<R> {
}
