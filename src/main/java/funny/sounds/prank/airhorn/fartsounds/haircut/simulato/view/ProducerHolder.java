package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Holds one Producer in a final field set at construction.
 */
public final class ProducerHolder<T> {
    public final Producer<T> producer;

    public ProducerHolder(Producer<T> producer) {
        this.producer = producer;
    }
}
