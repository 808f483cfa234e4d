package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Cache rule whose cached flag can be overridden per path by the values in UrlCache.
 */
public abstract class AbstractCacheRule {

  public boolean enabled = true;
  public boolean cached = true;

  public abstract long getMaxAge();

  /**
   * A null item or a path with no text leaves the flag unchanged and returns its current value.
   * Any other path overwrites the flag.
   */
  public final boolean isCached(CacheableItem cachePath) {
    if (cachePath != null) {
      // The item must be a CacheKeyItem, or the cast throws ClassCastException.
      String path = ((CacheKeyItem) cachePath).path;
      if (StringUtils2.hasText(path)) {
        // Kiểm tra cache thông qua UrlCache
        BaseApplication.instance.getClass();
        UrlCache urlCache = ClockProvider.getInstance().urlCache;
        
        // Lấy từ primary cache
        String primaryCache = UrlCache.getString(urlCache.primaryCache, path);
        boolean result;
        // Only a primary cache value notifies listeners. A fallback value decides the result
        // without notifying anyone.
        if (primaryCache != null && UrlCache.TRUE_PATTERN.matcher(primaryCache).matches()) {
          // Có trong primary cache và được enable
          urlCache.notifyListeners(UrlCache.getContainer(urlCache.primaryCache), path);
          result = true;
        } else if (primaryCache != null && UrlCache.FALSE_PATTERN.matcher(primaryCache).matches()) {
          // Có trong primary cache nhưng bị disable
          urlCache.notifyListeners(UrlCache.getContainer(urlCache.primaryCache), path);
          result = false;
        } else {
          // Không có trong primary cache, kiểm tra fallback cache
          String fallbackCache = UrlCache.getString(urlCache.fallbackCache, path);
          if (fallbackCache != null) {
            if (UrlCache.TRUE_PATTERN.matcher(fallbackCache).matches()) {
              // Có trong fallback cache và được enable
              result = true;
            } else if (UrlCache.FALSE_PATTERN.matcher(fallbackCache).matches()) {
              // Có trong fallback cache nhưng bị disable
              result = false;
            } else {
              // Không rõ trạng thái, lỗi dữ liệu
              UrlCache.logMissingValue(path, "Boolean");
              result = false;
            }
          } else {
            // Không có trong cache nào cả
            UrlCache.logMissingValue(path, "Boolean");
            result = false;
          }
        }
        
        // The result persists, so later calls with a null item return this value.
        cached = result;
      }
    }
    
    return cached;
  }
}
