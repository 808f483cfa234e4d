/*
 * Immutable value holding width, height, rotation and scale, compared field by field, with a hash
 * built from the same four fields.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/** Width, height, rotation and scale values. */
public final class HsvAdjustment {

  /** Zero width and height, no rotation and a scale of one. */
  public static final HsvAdjustment IDENTITY = new HsvAdjustment(0, 0, 0, 1);

  public final @IntRange(from = 0) int width;

  public final @IntRange(from = 0) int height;

  /** Rotation in degrees. */
  public final @IntRange(from = 0, to = 359) int rotation;

  /**
   * Must be above zero; the range annotations are lint hints, and the constructor does not check
   * them.
   */
  public final @FloatRange(from = 0, fromInclusive = false) float scale;

  public HsvAdjustment(
      @IntRange(from = 0) int width,
      @IntRange(from = 0) int height,
      @IntRange(from = 0, to = 359) int rotation,
      @FloatRange(from = 0, fromInclusive = false) float scale) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.scale = scale;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HsvAdjustment)) {
      return false;
    }
    HsvAdjustment that = (HsvAdjustment) o;
    return width == that.width
        && height == that.height
        && rotation == that.rotation
        && scale == that.scale;
  }

  @Override
  public final int hashCode() {
    // Seed 7 with multiplier 31; for IDENTITY this gives 208537 after the three zero ints, then
    // 208537 * 31 + floatToRawIntBits(1.0f) = 6464647 + 1065353216 = 1071817863.
    int result = 7;
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + rotation;
    result = 31 * result + Float.floatToRawIntBits(scale);
    return result;
  }
}
