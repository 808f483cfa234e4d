/*
 * Blocking download helper. It opens an HTTP connection, copies the body into directory/fileName,
 * and reports the outcome through the two-method callback on the caller's thread. Because it
 * blocks on the network, it must not run on Android's main thread.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into a file of a directory; the callback hears whether it worked (a partial file
 * is removed).
 */
public final class FileDownloader {
    private FileDownloader() {}

    public static void download(String url, String directory, String fileName, Callback callback) {
        File file = new File(directory, fileName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and each single read are limited to 15 s, so a stalled server ends in
            // failure instead of hanging.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // An HTTP error status makes getInputStream throw before the output file is opened, so
            // control goes straight to the catch.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // The loop stops once read returns 0 or -1.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            // onSuccess sits inside the try, so an exception it throws also deletes the file and
            // reaches onFailure.
            callback.onSuccess();
        } catch (Exception e) {
            // Any exception lands here, including a malformed url. A file already there under the
            // same name is deleted as well.
            file.delete();
            callback.onFailure();
        }
    }

    public interface Callback {
        void onSuccess();

        void onFailure();
    }
}
