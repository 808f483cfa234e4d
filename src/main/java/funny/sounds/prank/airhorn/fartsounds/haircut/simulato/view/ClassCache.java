/*
 * Gives each class its own ClassCacheEntry; ClassValue computes it once per class and keeps it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** One ClassCacheEntry per class, made on the first get for that class (ComputingCache). */
public final class ClassCache extends ClassValue<ClassCacheEntry> {
    @Override
    protected ClassCacheEntry computeValue(Class<?> type) {
        return new ClassCacheEntry();
    }
}
