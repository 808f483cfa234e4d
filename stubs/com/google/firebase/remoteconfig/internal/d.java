// Stands for Firebase Remote Config's realtime HTTP client (obfuscated com.google.firebase.remoteconfig.internal.d,
// ConfigRealtimeHttpClient), under the names the app's code uses: b is set while a stream is open, c counts
// the retries left, o keeps the backoff, n is the clock. There is no network here: a stream yields no update
// and a retry only logs that the device is offline.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class d {
    /** Backoff in minutes after the 1st, 2nd, ... failed stream. */
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};

    public boolean b;
    public int c = 8;
    public final c o = new c();
    public final Clock n = DefaultClock.getInstance();

    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Whether a stream that ended with this HTTP status is retried. */
    public static boolean c(int httpStatus) {
        return httpStatus == 408 || httpStatus == 429 || httpStatus == 502 || httpStatus == 503 || httpStatus == 504;
    }

    /** The server's error text, or a fixed message when it cannot be read. */
    public static String e(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server. HTTP status code: 403";
        }
        try (InputStream in = errorStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "Unable to connect to the server. HTTP status code: 403";
        }
    }

    public AutoFetch i(HttpURLConnection connection) {
        return new AutoFetch(connection);
    }

    /** Counts a failed stream and sets the backoff from p. */
    public void j(Date failedAt) {
        int failed = o.numFailedStreams + 1;
        o.d(failed, new Date(failedAt.getTime() + p[Math.min(failed, p.length) - 1] * 60000L));
    }

    public void f(Exception error) {
        Log.w("FirebaseRemoteConfig", "Realtime update failed", error);
    }

    public void g() {
        Log.i("FirebaseRemoteConfig", "Realtime connection not retried: offline");
    }

    /** Reads config update notifications from an open stream. */
    public static final class AutoFetch {
        private final HttpURLConnection connection;

        AutoFetch(HttpURLConnection connection) {
            this.connection = connection;
        }

        /** No update ever arrives here; the stream is closed. */
        public void c() {
            b(connection);
        }
    }
}
