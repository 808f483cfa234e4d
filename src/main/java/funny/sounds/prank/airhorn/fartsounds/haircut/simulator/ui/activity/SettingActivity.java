/*
 * Settings screen whose single click handler branches on which bound view was tapped. It flips the
 * stored vibration and flash preferences along with their switches, opens the sort screen, and
 * shows a rating popup or a privacy dialog. It also sends share, store, email or app-launch
 * intents, and logs an analytics event for every tap except back. loadContent syncs both switches
 * with the stored preferences and creates the rating popup, so it has to run before the rate row
 * is tapped. onCreate runs the superclass onCreate synchronously inside runBlocking and then sets
 * window flags.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AppStoreKt;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.CustomDialog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DialogCancelListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DialogOkListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PrivacyPolicyView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivitySettingBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RateStarsPopupWindow;

public final class SettingActivity extends BaseActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    /**
     * Created in loadContent; onClickView throws an uninitialized-property exception if the rate
     * row is tapped before that has run.
     */
    public RateStarsPopupWindow rateStarsPopupWindow;

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onClickView(view);
        // Each branch compares the tapped view by reference against one binding view, and only the
        // first match runs; a view matching none of them gets only the superclass handling.
        if (Intrinsics.areEqual(view, ((ActivitySettingBinding) getViewBinding()).conSort)) {
            Analytics.logEvent("settings_click", "sort");
            startActivity(new Intent(this, SettingsSortActivity.class), null);
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) getViewBinding()).conVibration) || Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).btVibration)) {
            // The switch is set to the negation of the stored value before the log check, so
            // isChecked already reports the new state. For example, a stored true gives an
            // unchecked switch, logs vibration_off, then stores false. Taps on the row and on the
            // switch both land here.
            boolean value = (boolean) PreferenceStore.vibrationPreference().getValue();
            ((ActivitySettingBinding) getViewBinding()).btVibration.setChecked(!value);
            if (((ActivitySettingBinding) this.getViewBinding()).btVibration.isChecked()) {
                Analytics.logEvent("settings_click", "vibration_on");
            } else {
                Analytics.logEvent("settings_click", "vibration_off");
            }
            PreferenceStore.vibrationPreference().setValue(!value);
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) getViewBinding()).conFlash) || Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).btFlash)) {
            // Same flip as vibration, except the new value is saved before logging; the log still
            // follows the switch, which now equals the saved value.
            boolean value = (boolean) PreferenceStore.flashPreference().getValue();
            ((ActivitySettingBinding) getViewBinding()).btFlash.setChecked(!value);
            PreferenceStore.flashPreference().setValue(!value);
            if (((ActivitySettingBinding) this.getViewBinding()).btFlash.isChecked()) {
                Analytics.logEvent("settings_click", "flash_on");
            } else {
                Analytics.logEvent("settings_click", "flash_off");
            }
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).conStars)) {
            Analytics.logEvent("settings_click", "rate");
            Analytics.logEvent("rate_pop_display", "settings");
            // loadContent assigns this field; reaching this point before it has run throws instead
            // of showing the popup.
            RateStarsPopupWindow rateStarsPopupWindow = this.rateStarsPopupWindow;
            if (rateStarsPopupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rateStarsPopupWindow");
                throw null;
            }
            rateStarsPopupWindow.showAtCenter();
            // Stamps the tap time in epoch milliseconds every time, while the shown flag is
            // written only when it is still false.
            PreferenceStore.lastRateTimeLazy.getValue().setValue(System.currentTimeMillis());
            if (!PreferenceStore.rateShownLazy.getValue().getValue()) {
                PreferenceStore.rateShownLazy.getValue().setValue(true);
            }
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) getViewBinding()).conPrivacy)) {
            Analytics.logEvent("settings_click", "policy");
            // Both back-press cancel and outside-touch cancel are disabled below, so the dialog
            // closes only through its button listeners.
            PrivacyPolicyView privacyPolicyView = new PrivacyPolicyView(this);
            CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(this);
            dialogBuilder.setView(privacyPolicyView);
            dialogBuilder.setButtonText(R.string.cm_close);
            dialogBuilder.okListener = new DialogOkListener(privacyPolicyView);
            dialogBuilder.cancelListener = new DialogCancelListener(privacyPolicyView);
            dialogBuilder.cancelable = false;
            dialogBuilder.canceledOnTouchOutside = false;
            CustomDialog dialog = new CustomDialog(dialogBuilder);
            // As ARGB ints, -16777216 is opaque black (0xFF000000) for the text and -1 is opaque
            // white (0xFFFFFFFF) for the window background.
            dialog.contentText.setTextColor(-16777216);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            dialog.show();
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).back)) {
            finish();
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).conShare)) {
            Analytics.logEvent("settings_click", "share");
            // The shared text carries the store listing address built from this app's package
            // name. Any failure while building or starting the chooser is only printed, and the
            // user sees no message.
            String linkAPK = "https://play.google.com/store/apps/details?id=" + getPackageName();

            try {
                Intent localIntent = new Intent("android.intent.action.SEND");
                localIntent.setType("text/plain");
                localIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
                String stringShare = "\n" + linkAPK + "\n\n";
                localIntent.putExtra("android.intent.extra.TEXT", stringShare + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                startActivity(Intent.createChooser(localIntent, "Share to"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).conMoreapp)) {
            Analytics.logEvent("settings_click", "more");
            try {
                // Opens a store search through the market scheme. When no app handles it, a long
                // toast with R.string.install_google_play is shown; a null pointer is only
                // printed.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample Studio")));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.install_google_play, Toast.LENGTH_LONG).show();
            } catch (NullPointerException e2) {
                e2.printStackTrace();
            }
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).conFeedback)) {
            Analytics.logEvent("settings_click", "feedback");
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the recipient
            // and subject travel as extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            StringBuilder sb = new StringBuilder().append("Feedback for ").append("FunnySounds").append(", app ver is");
            // Stays empty when the package lookup fails, giving the subject "Feedback for
            // FunnySounds, app ver is :"; with versionName 1.2 it reads "...app ver is1.2 :".
            String appVersion = "";
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            intent.putExtra(Intent.EXTRA_SUBJECT, sb.append(appVersion).append(" :").toString());
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.cm_no_email), Toast.LENGTH_LONG).show();
            }

        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).imgPrank)) {
            Analytics.logEvent("settings_click", "Internal_prank");
            // launched ends true only if the other app is installed and starts. A
            // NameNotFoundException from the lookup, or any exception from startActivity, clears
            // it, and the store page for that package opens instead.
            boolean launched = true;
            try {
                getPackageManager().getPackageInfo("com.hairclipper.liedetector.brokenscreen.prankguys", 0);
            } catch (PackageManager.NameNotFoundException e) {
                launched = false;
            }
            if (launched) {
                Intent settingsIntent = getPackageManager().getLaunchIntentForPackage("com.hairclipper.liedetector.brokenscreen.prankguys");
                try {
                    startActivity(settingsIntent);
                } catch (Exception e) {
                    launched = false;
                }
            }
            if (!launched) {
                AppStoreKt.openStorePage(this, "com.hairclipper.liedetector.brokenscreen.prankguys");
            }
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).imgGun)) {
            Analytics.logEvent("settings_click", "Internal_gun");
            // Same installed check, launch attempt and store-page fallback as the branch above,
            // for another package.
            boolean launched = true;
            try {
                getPackageManager().getPackageInfo("com.gun.simulator.lightsaber.gunsound.weapon", 0);
            } catch (PackageManager.NameNotFoundException e) {
                launched = false;
            }
            if (launched) {
                Intent settingsIntent = getPackageManager().getLaunchIntentForPackage("com.gun.simulator.lightsaber.gunsound.weapon");
                try {
                    startActivity(settingsIntent);
                } catch (Exception e) {
                    launched = false;
                }
            }
            if (!launched) {
                AppStoreKt.openStorePage(this, "com.gun.simulator.lightsaber.gunsound.weapon");
            }
        } else if (Intrinsics.areEqual(view, ((ActivitySettingBinding) this.getViewBinding()).imgBoba)) {
            Analytics.logEvent("settings_click", "Internal_drink");
            // Same installed check, launch attempt and store-page fallback as the two branches
            // above, for a third package.
            boolean launched = true;
            try {
                getPackageManager().getPackageInfo("com.drinkinggames.boba.bobatea.bobbletea.diy", 0);
            } catch (PackageManager.NameNotFoundException e) {
                launched = false;
            }
            if (launched) {
                Intent settingsIntent = getPackageManager().getLaunchIntentForPackage("com.drinkinggames.boba.bobatea.bobbletea.diy");
                try {
                    startActivity(settingsIntent);
                } catch (Exception e) {
                    launched = false;
                }
            }
            if (!launched) {
                AppStoreKt.openStorePage(this, "com.drinkinggames.boba.bobatea.bobbletea.diy");
            }
        }
    }

    /**
     * Returns Unit at once without suspending. It copies both stored toggles into the switches and
     * builds the rating popup that the rate branch of onClickView depends on.
     */
    @Override
    public final Object loadContent(Continuation continuation) {
        ((ActivitySettingBinding) getViewBinding()).btVibration.setChecked((boolean) PreferenceStore.vibrationPreference().getValue());
        ((ActivitySettingBinding) getViewBinding()).btFlash.setChecked((boolean) PreferenceStore.flashPreference().getValue());
        this.rateStarsPopupWindow = new RateStarsPopupWindow(this, false);
        return Unit.INSTANCE;
    }

    /**
     * Nothing further happens once setup completes; Unit is returned immediately.
     */
    @Override
    public final Object onSetupComplete(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Holds every view that onClickView tests, including both switches alongside their rows.
     */
    @Override
    public final View[] getExtraViews() {
        return new View[]{
                ((ActivitySettingBinding) this.getViewBinding()).conSort,
                ((ActivitySettingBinding) this.getViewBinding()).conVibration,
                ((ActivitySettingBinding) this.getViewBinding()).conFlash,
                ((ActivitySettingBinding) this.getViewBinding()).imgPrank,
                ((ActivitySettingBinding) this.getViewBinding()).imgGun,
                ((ActivitySettingBinding) this.getViewBinding()).imgBoba,
                ((ActivitySettingBinding) this.getViewBinding()).conStars,
                ((ActivitySettingBinding) this.getViewBinding()).conShare,
                ((ActivitySettingBinding) this.getViewBinding()).conMoreapp,
                ((ActivitySettingBinding) this.getViewBinding()).conFeedback,
                ((ActivitySettingBinding) this.getViewBinding()).conPrivacy,
                ((ActivitySettingBinding) this.getViewBinding()).back,
                ((ActivitySettingBinding) this.getViewBinding()).btFlash,
                ((ActivitySettingBinding) this.getViewBinding()).btVibration
        };
    }

    /**
     * Every getViewBinding() cast in this class assumes the binding type inflated here.
     */
    @Override
    public final ViewBinding createViewBinding() {
        ActivitySettingBinding inflate = ActivitySettingBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Static bridge that lets the block inside onCreate reach the private superOnCreate, which
     * calls the superclass onCreate.
     */
    public static final void callSuperOnCreate(SettingActivity activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            @DebugMetadata(c = "funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingActivity$onCreate$1", f = "SettingActivity.kt", l = {}, m = "invokeSuspend")
            final class OnCreateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    SettingActivity.callSuperOnCreate(SettingActivity.this, savedInstanceState);
                    // LAYOUT_FULLSCREEN lays content out behind the status bar, and
                    // LIGHT_STATUS_BAR requests dark status-bar icons.
                    SettingActivity.this.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    return Unit.INSTANCE;
                }

                public OnCreateBlock(Bundle bundle, Continuation<? super OnCreateBlock> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new OnCreateBlock(savedInstanceState, (Continuation) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    return ((OnCreateBlock) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // runBlocking with an empty context runs the block on the calling thread and returns
            // only when it finishes. So super.onCreate and the window flags are both done before
            // onCreate returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OnCreateBlock(savedInstanceState, null));
        } catch (Throwable throwable) {
            // Any throwable from the block, checked or not, leaves onCreate as the same object,
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable itself is thrown; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static final class Launcher {
        /**
         * Starts the settings screen from any AppCompatActivity, with no extras.
         */
        public static void start(AppCompatActivity appCompatActivity) {
            Intent intent = new Intent(appCompatActivity, SettingActivity.class);
            appCompatActivity.startActivity(intent, null);
        }
    }
}
