// Stands for com.hjq.permissions.XXPermissions (not served by a registry): checks runtime
// permissions, requests them through the activity's result registry and opens the app's settings
// page. Only the members the app calls. Media permissions of Android 13 fall back to the storage
// permission below it; WRITE_EXTERNAL_STORAGE counts as held from Android 13 on, where the system
// no longer grants it; WRITE_SETTINGS is the system's write-settings switch.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (!isGrantedOne(context, name)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGrantedOne(Context context, String name) {
        if (Permission.WRITE_SETTINGS.equals(name)) {
            return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
        }
        if (Permission.WRITE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, platformName(name)) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permission the running system knows for the name. */
    private static String platformName(String name) {
        if (Build.VERSION.SDK_INT < 33 && name.startsWith("android.permission.READ_MEDIA_")) {
            return Permission.READ_EXTERNAL_STORAGE;
        }
        return name;
    }

    /**
     * Only a ComponentActivity found along the wrapper chain will do, so request and
     * startPermissionActivity throw IllegalArgumentException for a plain Activity; XXPermissions
     * itself works from any Activity through a hidden fragment.
     */
    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions needs an activity context");
    }

    /** Asks the system for the permissions not held yet and reports granted and denied ones. */
    public void request(OnPermissionCallback callback) {
        ComponentActivity activity = findActivity(context);
        List<String> asked = new ArrayList<>(new LinkedHashSet<>(permissions));
        Set<String> missing = new LinkedHashSet<>();
        boolean writeSettings = false;
        for (String name : asked) {
            if (isGrantedOne(activity, name)) {
                continue;
            }
            if (Permission.WRITE_SETTINGS.equals(name)) {
                writeSettings = true;
            } else {
                missing.add(platformName(name));
            }
        }
        Runnable askRuntime = () -> {
            if (missing.isEmpty()) {
                report(activity, asked, callback);
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        report(activity, asked, callback);
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        };
        if (writeSettings) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            startForResult(activity, intent, askRuntime);
        } else {
            askRuntime.run();
        }
    }

    private static void report(Activity activity, List<String> asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String name : asked) {
            if (isGrantedOne(activity, name)) {
                granted.add(name);
            } else {
                denied.add(name);
                if (!Permission.WRITE_SETTINGS.equals(name)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, platformName(name))) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private static void startForResult(ComponentActivity activity, Intent intent, Runnable onReturn) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    onReturn.run();
                });
        launcher[0].launch(intent);
    }

    /** Opens the app's settings page and reports whether the permission is held on return. */
    public static void startPermissionActivity(Activity activity, String permission, OnPermissionPageCallback callback) {
        startPermissionActivity(activity, Collections.singletonList(permission), callback);
    }

    /**
     * The app's details page opens for every permission in this stub, where XXPermissions opens
     * the page that fits the permission, such as the write-settings page for WRITE_SETTINGS.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        startForResult(findActivity(activity), intent, () -> {
            if (isGranted(activity, permissions)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }
}
