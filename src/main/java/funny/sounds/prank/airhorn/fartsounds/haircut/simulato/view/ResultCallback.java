/*
 * Callback that receives one ResultData, which may be null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

public interface ResultCallback {
   void onResult(@Nullable ResultData result);
}
