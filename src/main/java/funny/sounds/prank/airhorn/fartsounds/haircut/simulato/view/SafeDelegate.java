/*
 * Lazily created singleton AdPresenter that forwards show to the presenter made by AdManager's
 * registry. When no presenter was made, it reports a load failure with code -1 and then calls
 * nextActionAfterClosedOrFailed(false), so the listener still receives an outcome.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.basic.lib.basic.BasicActivityNotBinding;

import java.nio.charset.StandardCharsets;

public final class SafeDelegate implements AdPresenter {

    public static volatile SafeDelegate instance;
    /**
     * Double-checked locking. The volatile field makes other threads see a fully constructed
     * instance.
     */
    public static SafeDelegate getInstance() {
        if (instance == null) {
            synchronized (SafeDelegate.class) {
                if (instance == null) instance = new SafeDelegate();
            }
        }
        return instance;
    }

    /**
     * Resolved once, while the singleton is being constructed, so later changes to the registry do
     * not reach this presenter.
     */
    public final AdPresenter delegate = AdManager.instance.registry.createPresenter();

    @Override
    public final void show(BasicActivityNotBinding activity, AdEventListener listener) {
        if (delegate != null) {
            delegate.show(activity, listener);
        } else {
            // Decodes an obfuscated string; the result is not used.
            byte[] data = new byte[]{65, 81, 36, -7, -109, -106, 90, -72, 72, 85, 0, -7, -122, -108, 77, -117, 12, 113, 18, -73, -119, -122, 68, -107};
            byte[] key = new byte[]{44, 24, 97, -105, -25, -13, 40, -7};
            int i = 0;

            for(int k = 0; i < 24; ++i) {
               if (k >= key.length) {
                  k = 0;
               }

               data[i] ^= key[k];
               ++k;
            }

            new String(data, StandardCharsets.UTF_8);
            listener.onAdFailedToLoad(new AdLoadError(-1));
            listener.nextActionAfterClosedOrFailed(false);
        }
    }


}
