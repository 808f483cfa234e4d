/*
 * Closes the ad dialog held by an AdDialogHolder, then reports the outcome. A showing dialog is
 * dismissed when its context is usable; otherwise it is only made cancelable. After that, the
 * presenter's onDismissed runs while the weak activity reference is alive. If it is not, the
 * callback gets a null result and then onComplete(false).
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class DismissDialogTask implements Runnable {
   public final AdDialogPresenter presenter;
   public final AdDialogHolder dialogHolder;
   public final WeakReference activityRef;
   public final Activity activity;
   public final AdResultListener listener;
   public final AdResultListener callback;

   public DismissDialogTask(AdDialogPresenter presenter, AdDialogHolder dialogHolder, WeakReference activityRef, Activity activity, AdDialogPresenter.ResultListener listener, AdResultListener callback) {
      this.presenter = presenter;
      this.dialogHolder = dialogHolder;
      this.activityRef = activityRef;
      this.activity = activity;
      this.listener = listener;
      this.callback = callback;
   }

   @Override
   public final void run() {
      AdDialogPresenter presenter = this.presenter;
      AdDialogHolder holder = this.dialogHolder;
      WeakReference activityRef = this.activityRef;
      Activity activity = this.activity;
      AdResultListener listener = this.listener;
      AdResultListener callback = this.callback;

      label38: {
         try {
            // Any exception here, such as a null dialog, is printed and swallowed so that the
            // reporting below still runs.
            Context context = holder.dialog.getContext();
            if (holder.dialog.isShowing()) {
               if (context != null && !context.isRestricted()) {
                  holder.dialog.dismiss();
                  break label38;
               }

               // A null or restricted context leaves the dialog open, but the user can then cancel
               // it with the back key or a touch outside it.
               holder.dialog.setCancelable(true);
               holder.dialog.setCanceledOnTouchOutside(true);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Liveness is checked through the weak reference, but onDismissed receives the strongly held
      // activity field.
      if (activityRef.get() != null) {
         presenter.onDismissed(activity, holder, listener);
      } else if (callback != null) {
         callback.onResult(null);
         callback.onComplete(false);
      }

   }
}
