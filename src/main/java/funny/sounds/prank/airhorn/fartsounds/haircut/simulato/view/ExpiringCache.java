/*
 * AdConfig2 specialised for CachedAd entries, with a maximum age of 3000000; its entries are
 * emptied when it is constructed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class ExpiringCache extends AdConfig2<CachedAd> {
   @Override
   public final long getMaxAge() {
      return 3000000L;
   }

   public ExpiringCache() {
      this.entries.clear();
   }
}
