/*
 * Popup dismiss listener that forwards the dismissal to its RecordPageActivity's onPopupDismissed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import android.widget.PopupWindow;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;

public final class LowPopupCallback implements PopupWindow.OnDismissListener {
   public final RecordPageActivity activity;

   public LowPopupCallback(RecordPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss() {
      RecordPageActivity activity = this.activity;
      int flag = RecordPageActivity.INIT_FLAG;
      // Throws if the activity given to the constructor was null, so onPopupDismissed is never
      // called on null.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.onPopupDismissed();
   }
}
