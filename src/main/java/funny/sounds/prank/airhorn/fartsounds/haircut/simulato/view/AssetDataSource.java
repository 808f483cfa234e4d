/*
 * Streams the bytes of an app asset to the media player. open maps the request URI to an asset
 * path, opens the asset and skips to the requested position. read hands out bytes while counting
 * down the remaining length, and close releases the stream. The BaseDataSource transfer callbacks
 * fire in the order initializing, started, transferred on each read, then ended, and close reports
 * the end only if open got far enough to set opened.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {

    public final AssetManager assetManager;
    @Nullable
    public Uri uri;
    @Nullable
    public InputStream inputStream;
    /**
     * Bytes still to deliver, or -1 when the length is unknown, in which case read stops only at
     * the end of the stream.
     */
    public long bytesRemaining;
    public boolean opened;

    public static final class AssetDataSourceException extends DataSourceException {
        public AssetDataSourceException(@Nullable IOException cause, int errorCode) {
            super(cause, errorCode);
        }
    }

    public AssetDataSource(Context context) {
        // false tells BaseDataSource that this source is not a network source.
        super(false);
        this.assetManager = context.getAssets();
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws AssetDataSourceException {
        try {
            String path;
            this.uri = dataSpec.uri;
            path = this.uri.getPath();
            path.getClass();
            // Strips the asset prefix, so /android_asset/sounds/horn.mp3 becomes sounds/horn.mp3
            // after dropping 15 characters, while any other absolute path loses only its leading
            // slash.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing(dataSpec);
            // Mode 1 is AssetManager.ACCESS_RANDOM.
            this.inputStream = this.assetManager.open(path, 1);
            // A short skip means the position lies past the end of the asset, so it fails with
            // code 2008 instead of reading from the wrong place.
            if (this.inputStream.skip(dataSpec.position) < dataSpec.position) {
                throw new AssetDataSourceException(null, 2008);
            }
            long length = dataSpec.length;
            if (length != -1) {
                this.bytesRemaining = length;
            } else {
                // With no requested length, available() estimates what is left after the skip, and
                // a value of Integer.MAX_VALUE is treated as unknown (-1).
                this.bytesRemaining = (long) this.inputStream.available();
                if (this.bytesRemaining == 2147483647L) {
                    this.bytesRemaining = -1;
                }
            }
            this.opened = true;
            transferStarted(dataSpec);
            return this.bytesRemaining;
        } catch (IOException e) {
            // Exceptions that are already wrapped pass through unchanged. A missing asset gets
            // code 2005 and any other I/O failure gets 2000.
            AssetDataSourceException assetDataSourceException = e instanceof AssetDataSourceException ? (AssetDataSourceException) e : new AssetDataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            throw assetDataSourceException;
        }
    }

    @Override
    public final void close() throws AssetDataSourceException {
        // Clearing the stream in finally, and ending the transfer only while opened is true, lets
        // close follow a failed open or run twice without a second transferEnded.
        this.uri = null;
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
        // A zero-length request returns 0 before the exhaustion check, and -1 signals the end of
        // data.
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            int read;
            if (this.bytesRemaining != -1) {
                // Caps the read at what remains: with 100 bytes left and a 4096-byte request, at
                // most 100 bytes are read.
                length = (int) Math.min(this.bytesRemaining, (long) length);
            }
            InputStream inputStream = this.inputStream;
            int sdkInt = Util.SDK_INT;
            read = inputStream.read(buffer, offset, length);
            if (read == -1) {
                return -1;
            }
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= (long) read;
            }
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        }
    }
}
