package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Something whose cached flag a cache rule decides.
 */
public interface CacheableItem {
}
