/*
 * Glide cache key that wraps another key with an int seed, so equal wrapped keys with different
 * seeds stay distinct.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;
import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestKey implements Key {
  public final int seed;
  public final Key key;

  public DigestKey(int seed, Key key) {
    this.seed = seed;
    this.key = key;
  }

  @Override public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // The seed's 4 big-endian bytes follow the wrapped key's bytes; seed 1 appends 00 00 00 01.
    messageDigest.update(ByteBuffer.allocate(4).putInt(seed).array());
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof DigestKey) {
      DigestKey other = (DigestKey) o;
      // equals and hashCode both use seed and key, which keeps them consistent.
      return seed == other.seed && key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Util.hashCode(key, seed);
  }
}
