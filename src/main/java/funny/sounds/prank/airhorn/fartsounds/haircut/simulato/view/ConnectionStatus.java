/*
 * Reports whether the device has an available active network. It builds a system service name from
 * a byte array XORed with a repeating key and asks the context for that service as a
 * ConnectivityManager. It returns true only when an active NetworkInfo exists and reports itself
 * available.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class ConnectionStatus {
    public static HashMap<Object, StatusEntry> entries = new HashMap<>();
    public static StatusSource current = null;
    public static ArrayList queue = new ArrayList();

    /**
     * Returns false for a null context, a missing service, no active network or one that is not
     * available; nothing is caught, so exceptions from getSystemService propagate.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            byte[] bytes = new byte[]{4, -59, 28, -34, -77, 51, 73, -49, 17, -61, 6, -55};
            byte[] key = new byte[]{109, -122, 6, -89, -49, 101, 63, -85};

            // XOR-decode the obfuscated service name
            for (int i = 0; i < bytes.length; ++i) {
                // The key index wraps with modulo, so the 12-byte array reuses the 8-byte key from
                // index 8 onward.
                bytes[i] ^= key[i % key.length];
            }

            Charset charset = StandardCharsets.UTF_8;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(new String(bytes, charset));
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo;
                if ((activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }
}
