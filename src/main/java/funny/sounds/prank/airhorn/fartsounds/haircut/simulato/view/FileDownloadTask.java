/*
 * Runnable that downloads each URL in a set into a subdirectory of the external cache directory,
 * skipping URLs whose cache file already exists there. File names come from
 * SoundLoader.buildCacheFileName, and the subdirectory is created on demand. Any exception ends
 * the loop, leaving the remaining URLs unprocessed, and is printed rather than rethrown.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public final class FileDownloadTask implements Runnable {
    public final SoundLoader resolver;
    public final HashSet urls;

    public FileDownloadTask(SoundLoader resolver, HashSet urls) {
        this.resolver = resolver;
        this.urls = urls;
    }

    @Override
    public final void run() {
        try {
            if (urls == null || urls.isEmpty()) return;

            for (String url : (HashSet<String>) urls) {
                String fileName = SoundLoader.buildCacheFileName(url);
                // XOR-encoded directory name below the external cache directory.
                byte[] nameBytes = {124, -115, -53, 44, 127, 28, -27, -18};
                byte[] keyBytes = {114, -109, -15, 55, 31, 5, -79, -8};
                for (int i = 0; i < nameBytes.length; i++) {
                    // Both arrays hold 8 bytes, so each name byte is XOR-ed with the key byte at
                    // the same index.
                    nameBytes[i] ^= keyBytes[i % keyBytes.length];
                }
                // A null external cache directory makes getAbsolutePath throw, which the catch
                // below absorbs for this and every later URL.
                String directoryPath = AdManager.instance
                        .getContext().getExternalCacheDir().getAbsolutePath()
                        + File.separator + new String(nameBytes, StandardCharsets.UTF_8);

                File directory = new File(directoryPath);
                // mkdir creates only the last path component, so the external cache directory
                // itself must already exist.
                if (!directory.exists()) directory.mkdir();

                File file = new File(directory, fileName);
                if (!file.exists()) {
                    // Each download reports to its own new DownloadCallback.
                    FileDownloader.download(url, directory.getAbsolutePath(), fileName, new DownloadCallback());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
