package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Base of the key-value maps (AbstractPairMap); it holds nothing of its own. */
public abstract class BaseKeyValueMap<K, V> {
}
