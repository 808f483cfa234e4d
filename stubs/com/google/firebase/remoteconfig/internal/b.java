// Stand-in for Firebase Remote Config's fetch handler (obfuscated com.google.firebase.remoteconfig.internal.b,
// the ConfigFetchHandler), under the names the app's code uses: a(long) fetches, h.a holds the
// settings preferences, j is the default minimum fetch interval. There is no network here: every
// fetch fails as offline.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class b {
    /** Default minimum fetch interval, twelve hours in seconds. */
    public static final long j = 43200L;

    public final Settings h;

    public b(Context context) {
        h = new Settings(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    /** Fetches the config if the last fetch is older than the interval; here it fails as offline. */
    public Task<a_2> a(long minimumFetchIntervalInSeconds) {
        Log.i("FirebaseRemoteConfig", "fetch failed: offline");
        return Tasks.forException(new IOException("Remote config fetch failed: the device is offline."));
    }

    /** A fetch response (never produced here). */
    public static final class a_2 {
    }

    /** The fetch settings; a is their preferences file. */
    public static final class Settings {
        public final SharedPreferences a;

        Settings(SharedPreferences prefs) {
            this.a = prefs;
        }
    }
}
