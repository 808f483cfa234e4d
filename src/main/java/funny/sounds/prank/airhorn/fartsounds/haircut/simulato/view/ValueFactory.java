package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import javax.inject.Provider;

/** A provider that makes its value on each get(). */
public interface ValueFactory extends Provider<Object> {
}
