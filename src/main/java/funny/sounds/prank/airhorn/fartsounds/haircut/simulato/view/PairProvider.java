/*
 * Single-method interface that yields a raw android.util.Pair.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.util.Pair;

public interface PairProvider<E extends Throwable>{
	Pair providePair();
}
