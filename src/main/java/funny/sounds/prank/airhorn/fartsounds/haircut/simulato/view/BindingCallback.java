/*
 * Handler.Callback bound to a BasicFragmentNotBinding that only checks that the fragment and the
 * message are non-null and then returns false. The Handler therefore still passes every message on
 * to its own handleMessage.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import com.basic.lib.basic.BasicFragmentNotBinding;

public final class BindingCallback implements Handler.Callback {
    public final BasicFragmentNotBinding fragment;

    public BindingCallback(BasicFragmentNotBinding basicFragmentNotBinding) {
        this.fragment = basicFragmentNotBinding;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "it");
        return false;
    }
}
