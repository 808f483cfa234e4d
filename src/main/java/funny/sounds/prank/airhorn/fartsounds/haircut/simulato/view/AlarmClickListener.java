/*
 * Handles three unrelated clicks through one listener class: the constructor stores a type code
 * and two untyped objects, and onClick casts them according to that code. Type 0 forwards a
 * RecyclerView item click to its adapter's callback. Type 1 asks AppStoreKt to show an ad from a
 * sound-play screen. Any other type checks Android permissions before setting a sound as an alarm
 * from a bottom sheet, asking for storage permissions first where needed. The caller must pair
 * each type with the matching target and argument, or the casts in onClick throw
 * ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.basic.BasicRvViewHolderNotBinding;
import com.basic.lib.withbinding.BasicRvAdapter;
import com.hjq.permissions.XXPermissions;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.AlarmPermissionCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet2;

public final class AlarmClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs.
    public final int type;
    /**
     * The object the handler acts on: an adapter for type 0, a SoundsPlayActivity for type 1, and
     * a PermissionBottomSheet2 otherwise.
     */
    public final Object target;
    /**
     * The per-type extra: the clicked view holder, the AdBannerView whose adType is shown, or the
     * Sounds to set.
     */
    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object item;
        switch (this.type) {
            case 0:
                // Item click inside an adapter: pass the bound item to the adapter's listener.
                BasicRvAdapter adapter = (BasicRvAdapter) this.target;
                BasicRvViewHolderNotBinding viewHolder = (BasicRvViewHolderNotBinding) this.argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                // With no item listener registered, the click is ignored.
                Function2 function2 = adapter.onItemClickListener;
                if (function2 != null) {
                    RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) viewHolder;
                    // The position is read at click time, so it reflects the current list and can
                    // be RecyclerView.NO_POSITION (-1). The item is fetched only when
                    // isValidPosition accepts the position; otherwise, or when the stored item is
                    // null, the listener is not called.
                    int adapterPosition2 = viewHolder2.getAdapterPosition();
                    if (adapter.isValidPosition(adapterPosition2)) {
                        item = adapter.dataList.get(adapterPosition2);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        function2.invoke(item, (viewHolder));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SoundsPlayActivity this$0 = (SoundsPlayActivity) this.target;
                AdBannerView this_run = (AdBannerView) this.argument;

                int i = SoundsPlayActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_run, "$mAdType");
                // The banner's adType and the fixed placement name "99sound_use" are passed to
                // AppStoreKt.showAd with the activity.
                AppStoreKt.showAd(this$0, this_run.adType, "99sound_use");
                return;
            default:
                // Sets the sound once the needed permissions are granted, asking for storage access first if missing.
                PermissionBottomSheet2 this$02 = (PermissionBottomSheet2) this.target;
                Sounds sounds = (Sounds) this.argument;
                int i2 = PermissionBottomSheet2.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(sounds, "$sounds");
                int i3 = Build.VERSION.SDK_INT;
                // Runtime permissions exist only from API 23. On those devices, a missing
                // WRITE_SETTINGS grant makes the click return without setting anything and without
                // asking for it.
                if (i3 >= 23) {
                    boolean isGranted = XXPermissions.isGranted(this$02.getContext(), "android.permission.WRITE_SETTINGS");
                    if (isGranted) {
                        // Below API 29 the storage and media permissions must also be held. From
                        // API 29 on, the WRITE_SETTINGS grant alone is enough.
                        if (i3 < 29) {
                            Lazy<Toast> toastLazy = App.toastLazy;
                            boolean isGranted2 = XXPermissions.isGranted(App.AppHelper.getAppContext(), "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
                            if (isGranted2) {
                                // This path logs "set_ringtone" while the other paths log
                                // "set_alarm", so the analytics label depends on the API level.
                                Analytics.logEvent("sound_use_click", "set_ringtone");

                                this$02.setAlarm(sounds);
                                return;
                            }
                            // When storage access is missing it is requested.
                            // AlarmPermissionCallback receives the sheet and the sound to handle
                            // the result, and this click sets nothing itself.
                            XXPermissions.with(this$02.getContext()).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE").request(new AlarmPermissionCallback(this$02, sounds));
                            return;
                        }
                        Analytics.logEvent("sound_use_click", "set_alarm");

                        this$02.setAlarm(sounds);
                        return;
                    }
                    return;
                }
                // Devices below API 23 grant permissions at install time, so the alarm is set
                // directly.
                Analytics.logEvent("sound_use_click", "set_alarm");

                this$02.setAlarm(sounds);
                return;
        }
    }

    public AlarmClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
