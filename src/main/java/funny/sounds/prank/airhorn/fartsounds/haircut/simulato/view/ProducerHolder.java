/*
 * Holds a KSerializer for type T in a single public final field, fixed at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.serialization.KSerializer;

public final class ProducerHolder<T> {
    public final KSerializer<T> producer;

    public ProducerHolder(KSerializer<T> producer) {
        this.producer = producer;
    }
}
