/*
 * Converter fixed to produce ConvertedValue from T. It adds no methods of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Transformer<T> extends Converter<T, ConvertedValue> {
}
