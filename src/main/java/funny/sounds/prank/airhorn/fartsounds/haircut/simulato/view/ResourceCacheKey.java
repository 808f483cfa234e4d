/*
 * Glide cache key for a decoded and transformed resource. Its identity is the source key,
 * signature, width, height, optional transformation, decoded class and options. equals and
 * hashCode cover the same fields for in-memory lookups. updateDiskCacheKey feeds them into a
 * digest for disk lookups, borrowing a scratch array from the pool and giving it back.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {

    // Cached name bytes of decoded resource classes.
    public static final LruCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES = new LruCache<>(50L);

    /**
     * Lends the scratch array that holds the encoded dimensions; updateDiskCacheKey returns it at
     * the end.
     */
    public final ObjectCache arrayPool;

    public final Key sourceKey;

    public final Key signature;

    public final int width;

    public final int height;

    public final Class<?> decodedResourceClass;

    public final Options options;

    /**
     * May be null. The digest, equals and hashCode each treat null as "no transformation".
     */
    public final Transformation<?> transformation;

    public ResourceCacheKey(ObjectCache arrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> resourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        byte[] data = (byte[]) this.arrayPool.get(byte[].class, 8);
        // ByteBuffer writes big-endian, so width 100 and height 200 become 00 00 00 64 00 00 00
        // C8.
        ByteBuffer.wrap(data).putInt(this.width).putInt(this.height).array();
        // The order of updates defines the digest. Reordering them changes every disk key, and
        // previously cached files would no longer be found.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(data);
        Transformation<?> transformation = this.transformation;
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        LruCache<Class<?>, byte[]> resourceClassBytes = RESOURCE_CLASS_BYTES;
        Class<?> cls = this.decodedResourceClass;
        byte[] bytes = resourceClassBytes.get(cls);
        // The first digest for a class encodes and stores its name; later digests for that class
        // reuse the stored bytes.
        if (bytes == null) {
            bytes = cls.getName().getBytes(Key.CHARSET);
            resourceClassBytes.put(cls, bytes);
        }
        messageDigest.update(bytes);
        // Goes back to the pool only after the digest has consumed it, so data must not be used
        // past this point.
        this.arrayPool.put(data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResourceCacheKey) {
            ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
            // Only the transformation is compared null-safely; the other reference fields are
            // dereferenced directly and must be non-null.
            if (this.height == resourceCacheKey.height && this.width == resourceCacheKey.width && Util.bothNullOrEqual(this.transformation, resourceCacheKey.transformation) && this.decodedResourceClass.equals(resourceCacheKey.decodedResourceClass) && this.sourceKey.equals(resourceCacheKey.sourceKey) && this.signature.equals(resourceCacheKey.signature) && this.options.equals(resourceCacheKey.options)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example with hashes signature 1, sourceKey 2, width 3, height 4 and no
        // transformation: (1 + 62) × 31 + 3 = 1956, then 1956 × 31 + 4 = 60640. The class hash and
        // options hash are then folded in.
        int hashCode = ((this.signature.hashCode() + (this.sourceKey.hashCode() * 31)) * 31) + this.width;
        int i = (hashCode * 31) + this.height;
        Transformation<?> transformation = this.transformation;
        if (transformation != null) {
            i = (i * 31) + transformation.hashCode();
        }
        return this.options.hashCode() + (((i * 31) + this.decodedResourceClass.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Produces text like ResourceCacheKey{sourceKey=..., signature=..., width=100, height=200,
        // decodedResourceClass=..., transformation='...', options=...}.
        StringBuilder newStringBuilder = StringBuilderHelper.newStringBuilder("ResourceCacheKey{sourceKey=");
        newStringBuilder.append(this.sourceKey);
        newStringBuilder.append(", signature=");
        newStringBuilder.append(this.signature);
        newStringBuilder.append(", width=");
        newStringBuilder.append(this.width);
        newStringBuilder.append(", height=");
        newStringBuilder.append(this.height);
        newStringBuilder.append(", decodedResourceClass=");
        newStringBuilder.append(this.decodedResourceClass);
        newStringBuilder.append(", transformation='");
        newStringBuilder.append(this.transformation);
        newStringBuilder.append('\'');
        newStringBuilder.append(", options=");
        newStringBuilder.append(this.options);
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }
}
