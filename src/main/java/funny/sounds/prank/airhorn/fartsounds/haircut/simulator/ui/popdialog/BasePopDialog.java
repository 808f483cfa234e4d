/*
 * Generic base for the app's pop dialogs: it narrows BasicPopDialog's constructor to the app's
 * BasicActivityNotBinding. It rejects a null activity through Kotlin's null-parameter check.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicActivityNotBinding;
import com.basic.lib.withbinding.BasicPopDialog;

import kotlin.jvm.internal.Intrinsics;

public class BasePopDialog<A extends Activity, VB extends ViewBinding> extends BasicPopDialog<A, VB> {

    public BasePopDialog(BasicActivityNotBinding mActivity) {
        super(mActivity);
        // The check runs after super, so the base constructor has already received the value.
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
    }
}
