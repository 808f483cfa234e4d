/*
 * Runnable that shows a ready bitmap in an ImageView through Glide. It reaches both the view and
 * its context through weak references held by the callback's outer object, and does nothing if
 * either has been cleared.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class BitmapSetTask implements Runnable {
    public final BitmapLoadCallback callback;
    public final Bitmap bitmap;

    public BitmapSetTask(BitmapLoadCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        try {
            // Both references are weak, so if the view or context has been collected the load is
            // skipped rather than started on a dead target.
            if (this.callback.this$0.imageViewRef.get() != null && this.callback.this$0.contextRef.get() != null) {
                RequestManager manager = Glide.with((Context) this.callback.this$0.contextRef.get());
                Bitmap bitmap = this.bitmap;
                manager.getClass();
                RequestBuilder<Drawable> request = manager.as(Drawable.class).load(bitmap);
                DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                // Glide's into() must run on the main thread, so this task has to be executed
                // there. Failures are only printed, never rethrown.
                request.apply(new RequestOptions().diskCacheStrategy(strategy)).into((ImageView) this.callback.this$0.imageViewRef.get());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
