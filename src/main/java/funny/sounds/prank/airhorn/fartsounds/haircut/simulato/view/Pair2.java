/*
 * Mutable holder for two values of the same type T, both starting null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class Pair2<T> {
	public T first;
	public T second;
}
