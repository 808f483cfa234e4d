/*
 * Shows a Material alert dialog for the PromptDialogController held by a PromptHost, or clears
 * that controller's inProgress flag when it cannot. A dialog appears only when the controller
 * still holds a live activity, shouldShow is true and inProgress is false. Its texts come from
 * PromptTextRepository, and controller.isRequired() decides whether it can be cancelled and
 * whether it has a negative button. The new dialog replaces any dialog the controller is already
 * showing and gets dismiss and show listeners. count is incremented after every attempt that
 * passes the inProgress check.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.nio.charset.StandardCharsets;

public final class DialogShowTask implements Runnable {
   public final PromptHost host;
   public final boolean shouldShow;

   public DialogShowTask(PromptHost host, boolean shouldShow) {
      this.host = host;
      this.shouldShow = shouldShow;
   }

   @Override
   public final void run() {
      PromptHost host = this.host;
      boolean shouldShow = this.shouldShow;
      boolean hasActivity;
      // An activity counts only when the weak reference exists and its referent has not been
      // collected.
      if (host.holder.activityRef != null && host.holder.activityRef.get() != null) {
         hasActivity = true;
      } else {
         hasActivity = false;
      }

      if (hasActivity && shouldShow) {
         // Decodes an obfuscated string; the result is not used.
         byte[] data = new byte[]{124, -124, -3, 23, 102, 48, -75, -45, 127, -120, -13, 20, 66, 96, -74, -18, 96, -101, -45, 16, 87, 21, -75, -30, 110, -104, -9, 64, 78, 51, -106, -18, 96, -101, -5, 14, 64, 96, -8, -90};
         byte[] key = new byte[]{15, -20, -110, 96, 39, 64, -59, -122};
         int i = 0;

         for(int k = 0; i < 40; ++i) {
            if (k >= key.length) {
               k = 0;
            }

            data[i] ^= key[k];
            ++k;
         }

         new String(data, StandardCharsets.UTF_8);
         host.holder.inProgress.get();
         // If a prompt is already in progress, nothing is shown, count stays unchanged and the
         // flag is left as it is.
         if (!host.holder.inProgress.get()) {
            host.holder.getClass();
            PromptDialogController controller = host.holder;
            Activity activity = (Activity) controller.activityRef.get();
            // Decodes an obfuscated string; the result is not used.
            byte[] data2 = new byte[]{-38, 6, 80, 32, 74, 76, 73, 93, -119, 27, 79, 51, 11, 89, 92, 13, -34, 7, 75, 63, 74, 94, 93, 70, -119, 10, 86, 54, 6, 66, 94};
            byte[] key2 = new byte[]{-87, 110, 63, 87, 106, 45, 57, 45};
            int j = 0;
            int m = 0;

            while(j < 31) {
               if (m >= 8) {
                  m = 0;
               }

               data2[j] ^= key2[m];
               ++j;
               ++m;
            }

            new String(data2, StandardCharsets.UTF_8);
            // A missing, destroyed, finishing or restricted activity cannot host a dialog, so the
            // flag is cleared instead, which lets a later attempt run.
            if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
               controller.getClass();
               controller.getClass();
               controller.inProgress.set(false);
            } else {
               MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
               // Required prompts cannot be dismissed with the back key. The same rule is applied
               // again to the created dialog below, where it also blocks touches outside the
               // dialog.
               builder.setCancelable(!controller.isRequired());
               // The repository is asked again for each label. A null text gives an empty string
               // for every label.
               PromptText text = PromptTextRepository.getInstance().getText(activity);
               String label;
               if (text != null) {
                  label = text.title;
               } else {
                  label = "";
               }

               builder.setTitle(label);
               text = PromptTextRepository.getInstance().getText(activity);
               if (text != null) {
                  label = text.message;
               } else {
                  label = "";
               }

               builder.setMessage(label);
               text = PromptTextRepository.getInstance().getText(activity);
               if (text != null) {
                  label = text.positive;
               } else {
                  label = "";
               }

               builder.setPositiveButton(label, new PromptPositiveClickListener(controller, activity));
               // Only optional prompts get a negative button, so a required prompt can only be
               // answered with the positive one.
               if (!controller.isRequired()) {
                  text = PromptTextRepository.getInstance().getText(activity);
                  String negativeLabel;
                  if (text != null) {
                     negativeLabel = text.negative;
                  } else {
                     negativeLabel = "";
                  }

                  builder.setNegativeButton(negativeLabel, new PromptNegativeClickListener(controller, activity));
               }

               // The dialog that is still showing is dismissed before the reference is replaced,
               // so this controller never leaves two prompt dialogs on screen.
               if (controller.dialog != null && controller.dialog.isShowing()) {
                  controller.dialog.dismiss();
                  controller.dialog = null;
               }
               controller.dialog = builder.create();
               controller.dialog.setOnDismissListener(new PromptDismissListener(controller));
               controller.dialog.setOnShowListener(new PromptShowListener(controller));
               controller.dialog.setCancelable(!controller.isRequired());
               controller.dialog.setCanceledOnTouchOutside(!controller.isRequired());
               controller.dialog.show();
               // Buttons exist only after show(), which is why the all-caps change comes after it.
               // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
               TextView button = ((AlertDialog)controller.dialog).getButton(-1);
               if (button != null) {
                  button.setAllCaps(false);
               }

               // The negative button is null when a required prompt never added one.
               button = ((AlertDialog)controller.dialog).getButton(-2);
               if (button != null) {
                  button.setAllCaps(false);
               }
            }

            // This also counts attempts where the activity turned out to be unusable and no dialog
            // appeared.
            host.holder.count++;
         }

         return;
      }

      // Decodes an obfuscated string; the result is not used.
      byte[] data = new byte[]{-85, 90, 85, -90, 24, -99, 0, 125, -88, 86, 91, -91, 60, -51, 3, 64, -73, 69, 123, -95, 41, -72, 0, 76, -71, 70, 95, -15, 55, -126, 4, 8, -85, 90, 85, -90, 121};
      byte[] key = new byte[]{-40, 50, 58, -47, 89, -19, 112, 40};
      int i = 0;

      int k;
      for(k = 0; i < 37; ++i) {
         if (k >= key.length) {
            k = 0;
         }

         data[i] ^= key[k];
         ++k;
      }

      new String(data, StandardCharsets.UTF_8);
       host.holder.getClass();
       host.holder.getClass();
      // Reached when there is no live activity or shouldShow is false. Clearing inProgress frees
      // the slot for the next request.
      PromptDialogController controller = host.holder;
      controller.getClass();
      controller.inProgress.set(false);
   }
}
