/*
 * Lets a pool handle one array type by name, count, creation and size.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Describes one kind of pooled array: its log tag, slot count, how to make one and its size.
 */
public interface ArrayPoolAdapter<T> {
    String getTag();

    int getSlotCount();

    T newArray(int size);

    int sizeOf(T value);
}
