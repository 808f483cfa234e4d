/*
 * Bottom sheet dialog shown over the sound player screen, whose button is wired to a second
 * permission sheet built for the same sound. The constructor inflates the content through a lazily
 * created binding, clears the default sheet container's background, sets the dim behind the dialog
 * and wires the button.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BindingFactory;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ClickDispatcher;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.BottomDialogRingtoneEnableBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PermissionBottomSheet extends BottomSheetDialog {
    public static final int DEFAULT_STATE = 0;

    public PermissionBottomSheet(SoundsPlayActivity soundsPlayActivity, Sounds sounds) {
        super(soundsPlayActivity);
        // Kotlin's lazy creates the binding on the first getValue and returns that same instance
        // afterwards, so the content view and the button come from one inflation.
        Lazy lazyValueLazy = LazyKt.lazy(new BindingFactory(this));
        setContentView(((BottomDialogRingtoneEnableBinding) lazyValueLazy.getValue()).getRoot());
        Window window = getWindow();
        if (window != null) {
            // design_bottom_sheet is the Material container that wraps the content, and making it
            // transparent lets the layout's own background and shape show.
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(android.R.color.transparent);
            }
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // The value 0.6 dims the screen behind the sheet to 60 percent of full dim strength.
            window2.setDimAmount(0.6f);
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The second sheet is created up front with the dialog's context and passed to the
        // button's click handler together with this dialog.
        PermissionBottomSheet2 permissionBottomSheet2 = new PermissionBottomSheet2(context, sounds);
        ((BottomDialogRingtoneEnableBinding) lazyValueLazy.getValue()).bt.setOnClickListener(new ClickDispatcher(2, this, permissionBottomSheet2));
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialog, androidx.appcompat.app.AppCompatDialog, android.app.Dialog
    public final void show() {
        super.show();
    }
}
