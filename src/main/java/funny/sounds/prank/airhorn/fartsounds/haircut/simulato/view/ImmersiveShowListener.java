/*
 * When the dialog is shown, marks the shared state as shown and sets system UI visibility flags on
 * the dialog window's decor view.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.DialogInterface;
import android.view.Window;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ImmersiveShowListener implements DialogInterface.OnShowListener {
    public final StateHolder dialogHolder;

    public ImmersiveShowListener(StateHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        StateHolder stateHolder = this.dialogHolder;
        // The flag is set before the window is touched, so shown becomes true even when no window
        // exists.
        stateHolder.shown.set(true);
        byte[] bArr = new byte[]{40, -75, 1, 118, -89, -56, -118, -50, 43, -71, 15, 117, -125, -18, -109, -2, 44, -118, 7, 117, -114, -4, -97, -3, 58, -88, 2, 117};
        byte[] bArr2 = new byte[]{91, -35, 110, 1, -26, -72, -6, -101};
        int length = bArr.length;
        int length2 = bArr2.length;
        // XOR the data with the repeating key; the decoded string is not used
        for (int i = 0; i < length; i = i + 1) {
            int i4 = length2 == 0 ? i : i % length2;
            bArr[i] ^= bArr2[i4];
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        Window window = stateHolder.dialog.getWindow();
        // getWindow can return null, for example before the dialog is attached, and in that case
        // no flags are applied.
        if (window != null) {
            // 2054 is SYSTEM_UI_FLAG_IMMERSIVE (2048) plus SYSTEM_UI_FLAG_FULLSCREEN (4) plus
            // SYSTEM_UI_FLAG_HIDE_NAVIGATION (2).
            window.getDecorView().setSystemUiVisibility(2054);
        }
        stateHolder.getClass();
    }
}
