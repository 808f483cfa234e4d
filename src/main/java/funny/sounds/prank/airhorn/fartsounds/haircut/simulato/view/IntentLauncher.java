/*
 * Opens external screens from an activity or context by building intents from strings decoded at
 * runtime plus a URL or package name supplied by the app. openApp first tries the launch intent of
 * the package and falls back to openUriWithPackage. That method appends decoded separators, the
 * calling package name and an optional extra value to the URL, then calls openUri. openUri first
 * targets a decoded package and, if no activity handles it, retries with no package. openIntent
 * sends one intent with no package set. Launch failures are caught and printed rather than thrown.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public final class IntentLauncher {

    public static void openUri(Activity activity, String url) {
        try {
            // The action, URI prefix and target package come from StringDecoder, and the URL is
            // appended to the decoded prefix.
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Intent intent = new Intent(action, uri);
            intent.setPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // Reached when no activity handles the package-targeted intent. It rebuilds the action
            // and prefix locally, XOR-ing each byte with the key byte at i % 8, and starts an
            // intent without setPackage so any handler can take it.
            try {
                byte[] actionBytes = {};
                byte[] actionKey = {};
                // XOR decode with a repeating 8-byte key
                for (int i = 0; i < actionBytes.length; i++) {
                    actionBytes[i] ^= actionKey[i % 8];
                }
                byte[] prefixBytes = {};
                byte[] prefixKey = {};
                for (int index = 0; index < prefixBytes.length; index++) {
                    prefixBytes[index] ^= prefixKey[index % 8];
                }
                String fallbackAction = new String(actionBytes, StandardCharsets.UTF_8);
                // Retry without restricting the target package
                Intent directIntent = new Intent(fallbackAction,
                        Uri.parse(new StringBuilder(new String(prefixBytes, StandardCharsets.UTF_8)).append(url).toString()));
                activity.startActivity(directIntent);
            } catch (Exception fallbackError) {
                // Any failure of the retry is printed and swallowed, so ActivityNotFoundException
                // never reaches the caller.
                fallbackError.printStackTrace();
            }
        }

    }

    /**
     * A null or empty emailName sends the bare URL to openUri. Otherwise the URL gets a decoded
     * separator, this app's package name, a second decoded separator and then emailName appended,
     * in that order.
     */
    public static void openUriWithPackage(Activity activity, String url, String emailName) {
        if (emailName == null || emailName.isEmpty()) {
            openUri(activity, url);
        } else {
            StringBuilder builder = StringBuilderHelper.newStringBuilder(url);
            byte[] firstBytes = {};
            byte[] firstKey = {};
            for (int i = 0; i < firstBytes.length; i++) {
                firstBytes[i] ^= firstKey[i % firstKey.length];
            }
            builder.append(new String(firstBytes, StandardCharsets.UTF_8)).append(activity.getPackageName());
            byte[] secondBytes = {};
            byte[] secondKey = {};
            for (int i = 0; i < secondBytes.length; i++) {
                secondBytes[i] ^= secondKey[i % secondKey.length];
            }
            openUri(activity, builder.append(new String(secondBytes, StandardCharsets.UTF_8)).append(emailName).toString());
        }
    }

    // Launches the installed app, falling back to opening a URI
    public static void openApp(Activity context, String packageName, String packageNameFallback) {
        // Stays false unless startActivity returns normally. When getPackageInfo throws
        // NameNotFoundException because the package is not installed, the launch attempt is
        // skipped.
        boolean launched = false;
        // First try to launch by package name
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            try {
                context.startActivity(appIntent);
                launched = true;
            } catch (Exception e) {
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If launching failed, open it through a URI
        if (!launched) {
            // The fallback uses the package name as the URL and packageNameFallback as the extra
            // value.
            openUriWithPackage(context, packageName, packageNameFallback);
        }
    }

    /**
     * Builds one intent from a decoded action. A non-empty newMarket is appended to url after a
     * decoded separator before the URL is parsed into the intent data.
     */
    public static void openIntent(Context context, String url, String newMarket) {
        byte[] actionBytes = {};
        byte[] actionKey = {};
        for (int i = 0; i < actionBytes.length; i++) {
            actionBytes[i] ^= actionKey[i % 8];
        }

        Intent intent = new Intent(new String(actionBytes, StandardCharsets.UTF_8));
        if (!TextUtils.isEmpty(newMarket)) {
            StringBuilder builder = StringBuilderHelper.newStringBuilder(url);
            byte[] separatorBytes = {};
            byte[] separatorKey = {};
            for (int i = 0; i < separatorBytes.length; i++) {
                separatorBytes[i] ^= separatorKey[i % 8];
            }
            url = builder.append(new String(separatorBytes, StandardCharsets.UTF_8)).append(newMarket).toString();

        }

        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            // No package is set, so the system chooses the handler; a failure is printed, not
            // rethrown.
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
