/*
 * Abstract subclass of BaseKeyValueMap that declares no members of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public abstract class AbstractPairMap<K, V> extends BaseKeyValueMap<K, V> {
}
