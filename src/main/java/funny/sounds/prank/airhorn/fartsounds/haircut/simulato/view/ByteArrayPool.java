/*
 * Tells a generic array pool how to handle byte arrays: a fixed tag, one slot, how to allocate a
 * new array, and size measured as array length.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class ByteArrayPool implements ArrayPoolAdapter<byte[]> {
  @Override
  public String getTag() {
    return "ByteArrayPool";
  }

  @Override
  public int getSlotCount() {
    return 1;
  }

  @Override
  public byte[] newArray(int size) {
    return new byte[size];
  }

  @Override
  public int sizeOf(byte[] value) {
    // Length in elements, which for byte arrays is also the size in bytes.
    return value.length;
  }
}
