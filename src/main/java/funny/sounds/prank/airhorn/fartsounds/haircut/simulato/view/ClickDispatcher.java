/*
 * Handles clicks for four unrelated views in one listener, and the type value picks the behaviour.
 * Type 0 forwards an adapter row click to the adapter's onBindItem callback. Type 1 shows a banner
 * ad for MainActivity's selected tab. Type 2 logs an event and asks for the WRITE_SETTINGS
 * permission. Any other type saves the flash switch state and notifies a playback-settings
 * listener. In every branch, target and payload are cast to types that depend on the branch. A
 * mismatched pair therefore fails with a ClassCastException only when the view is clicked.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.basic.BasicRvAdapterNotBinding;
import com.basic.lib.basic.BasicRvViewHolderNotBinding;
import com.hjq.permissions.XXPermissions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityMainBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopupwindowPlaypageSetBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.PlaypageSetPopupWindow;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branches, and every other value falls through to the
     * flash-toggle branch.
     */
    public final int type;
    /**
     * The owner of the click. This is the adapter, activity, bottom sheet or popup window,
     * depending on type.
     */
    public final Object target;
    /**
     * Extra object the branch needs: a view holder, an ad descriptor, a second bottom sheet or a
     * flash listener.
     */
    public final Object payload;

    public ClickDispatcher(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BasicRvAdapterNotBinding basicRvAdapterNotBinding = (BasicRvAdapterNotBinding) this.target;
                RecyclerView.ViewHolder viewHolder = (BasicRvViewHolderNotBinding) this.payload;
                Intrinsics.checkNotNullParameter(basicRvAdapterNotBinding, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Function2 function2 = basicRvAdapterNotBinding.onBindItem;
                // If no item callback is set, the click does nothing.
                if (function2 != null) {
                    // The item is looked up at click time from the holder's current adapter
                    // position, so it follows moves in the list. The callback is skipped when no
                    // item comes back.
                    Object item = basicRvAdapterNotBinding.getItem(viewHolder.getAdapterPosition());
                    if (item != null) {
                        function2.invoke(item, viewHolder);
                    }
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                AdBannerView adBannerView = (AdBannerView) this.payload;
                int i = MainActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(adBannerView, "$mAdType");
                int selectedTabPosition = ((ActivityMainBinding) mainActivity.getViewBinding()).hometab.getSelectedTabPosition();
                // If the placeholder already holds a banner, the click returns here and no second
                // banner is requested.
                if (BannerAdManager.getInstance().hasBanner(((ActivityMainBinding) mainActivity.getViewBinding()).placeholderBanner.getRoot())) {
                    return;
                }
                // Each tab maps to a placement name: 0 → "99sound_home", 1 → "99sound_favorites",
                // 2 → "99sound_record". For example, if tab 1 is selected, showBanner gets
                // "99sound_favorites", and any other position shows nothing.
                if (selectedTabPosition != 0) {
                    if (selectedTabPosition != 1) {
                        if (selectedTabPosition == 2) {
                            StringUtils.showBanner(mainActivity, adBannerView.adId, "99sound_record");
                            return;
                        }
                        return;
                    }
                    StringUtils.showBanner(mainActivity, adBannerView.adId, "99sound_favorites");
                    return;
                }
                StringUtils.showBanner(mainActivity, adBannerView.adId, "99sound_home");
                return;
            case 2:
                PermissionBottomSheet permissionBottomSheet = (PermissionBottomSheet) this.target;
                PermissionBottomSheet2 permissionBottomSheet2 = (PermissionBottomSheet2) this.payload;
                int i2 = PermissionBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(permissionBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(permissionBottomSheet2, "$bottomSheet2");
                // The event is logged before the version check, so it is recorded on every click,
                // including on devices below API 23.
                Analytics.logEvent("sound_use_click", "ringtone_permission_allow");
                // The permission request runs only on API 23 and above. On older versions the
                // click stops after logging.
                if (Build.VERSION.SDK_INT >= 23) {
                    XXPermissions.with(permissionBottomSheet.getContext()).permission("android.permission.WRITE_SETTINGS").request(new WriteSettingsPermissionCallback(permissionBottomSheet, permissionBottomSheet2));
                    return;
                }
                return;
            default:
                PlaypageSetPopupWindow playpageSetPopupWindow = (PlaypageSetPopupWindow) this.target;
                PlaypageSetPopupWindow.PlaypageSetListener playpageSetListener = (PlaypageSetPopupWindow.PlaypageSetListener) this.payload;
                Intrinsics.checkNotNullParameter(playpageSetPopupWindow, "this$0");
                Intrinsics.checkNotNullParameter(playpageSetListener, "$mCallBack");
                // The preference is saved first, and the same checked state then chooses the event
                // name and the boolean passed to onFlashChanged.
                PreferenceStore.flashPref.setValue(((PopupwindowPlaypageSetBinding) playpageSetPopupWindow.getViewBinding()).btFlash.isChecked());
                if (((PopupwindowPlaypageSetBinding) playpageSetPopupWindow.getViewBinding()).btFlash.isChecked()) {
                    Analytics.logEvent("sound_use_click", "flash_on");
                    playpageSetListener.onFlashChanged(true);
                    return;
                } else {
                    Analytics.logEvent("sound_use_click", "flash_off");
                    playpageSetListener.onFlashChanged(false);
                    return;
                }
        }
    }
}
