/*
 * Packs a deferred callback as a Runnable: kind picks which static helper run calls, and first,
 * second and flag are cast back to that helper's types. Each kind must be paired with matching
 * objects, or run fails with ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;

public final class AdCallbackRunnable implements Runnable {
   public final Object first;
   public final int kind;
   public final Object second;
   public final boolean flag;

   /**
    * Fixes kind to 2, so run takes the default branch with first as a String and second as an e5.
    */
   public AdCallbackRunnable(String first, boolean flag, com.inmobi.media.e5 second) {
      this.kind = 2;
      this.first = first;
      this.flag = flag;
      this.second = second;
   }

   public AdCallbackRunnable(int kind, Object first, Object second, boolean flag) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         gc.y(this.flag, (MaxAdListener)this.first, (MaxAd)this.second);
         break;
      case 1:
         gc.J(this.flag, (MaxAdRequestListener)this.first, (String)this.second);
         break;
      default:
         com.inmobi.media.h2.c((String)this.first, this.flag, (com.inmobi.media.e5)this.second);
      }

   }
}
