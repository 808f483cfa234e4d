/*
 * Fetches one shared list of AdItem entries in the background and binds it to container views
 * keyed by each view's tag. load registers a listener under the tag and picks a renderer from that
 * listener or from the manager's fallback. It then either reuses items already loaded or schedules
 * a LoadTask whose callback stores the result and starts an AdSession. preload runs the same fetch
 * with no view and queues a FileDownloadTask for image URLs not yet in the external cache. All
 * paths share loadState, which lets only one fetch run at a time, and release tears down the
 * listener and session kept for a tag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SoundLoader implements AdTagObserver {
    /**
     * Shared instance, but the constructor is public, so other instances can still be created.
     */
    public static final SoundLoader INSTANCE = new SoundLoader();
    public final String TAG = SoundLoader.class.getSimpleName();
    public final String cacheDirName;
    /**
     * Holds the latest non-empty fetch result; each successful fetch clears and refills it, and
     * load reuses it while loadState is 1.
     */
    public final ArrayList<AdItem> items = new ArrayList<>();
    /**
     * Starts at -1, is set to 0 while a fetch is running, 1 after a non-empty result and 2 after a
     * failure or an empty result; load and preload return early while it is 0.
     */
    public final AtomicInteger loadState = new AtomicInteger(-1);
    /**
     * Listener per view tag; a tag may map to null when load was called without a listener, and
     * later lookups then skip notification.
     */
    public ArrayMap<String, AdViewListener> viewCallbacks = new ArrayMap<>();
    /**
     * At most one live session per view tag, because startSession releases any previous one before
     * storing the new one.
     */
    public ArrayMap<String, AdSession> sessions = new ArrayMap<>();
    /**
     * Tag of the view most recently passed to load; fetch callbacks report only to this tag's
     * listener, so if several views call load during one fetch, only the last one hears the
     * result.
     */
    public String lastTag = "";
    public boolean preloaded = false;
    /**
     * URLs from the latest preload that were not found in the cache; cleared and refilled on each
     * preload, then handed to FileDownloadTask.
     */
    public HashSet<String> pendingUrls = new HashSet<>();

    /**
     * Pairs a Callback with the NetworkChecker that owns it. On either removal or stop, it
     * unregisters itself while holding the checker's monitor, then schedules a DeferredCall with a
     * different integer code for each event.
     */
    public final class ListenerBinding implements NetworkChecker.Listener {
        public final NetworkChecker owner;
        public Callback callback;

        public ListenerBinding(NetworkChecker owner, Callback callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public final void onRemoved() {
            NetworkChecker app = this.owner;
            synchronized (app) {
                app.listeners.remove(this);
            }
            AdScheduler.getInstance().execute(new DeferredCall(this, 29));
        }

        @Override
        public final void onStopped() {
            NetworkChecker app = this.owner;
            synchronized (app) {
                app.listeners.remove(this);
            }
            AdScheduler.getInstance().execute(new DeferredCall(this, 21));
        }
    }

    /**
     * Both callers treat an empty list passed to onSuccess the same as onFailure and set loadState
     * to 2.
     */
    public interface Callback {
        void onSuccess(List<AdItem> items);

        void onFailure();
    }

    /**
     * Builds cacheDirName by XOR-ing each data byte with the key byte at the same position modulo
     * 8, then decoding the result as UTF-8.
     */
    public SoundLoader() {
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        this.cacheDirName = new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void attach(ViewGroup group) {
        throw null;
    }

    @Override
    public boolean isReady(ViewGroup group) {
        throw null;
    }

    @Override
    public void refresh(ViewGroup group) {
        throw null;
    }

    /**
     * Does nothing for a null or untagged view; otherwise notifies and drops the listener,
     * releases the session, empties the view and drops the session, in that order.
     */
    @Override
    public final void release(ViewGroup group) {
        if (group == null || group.getTag() == null) {
            return;
        }
        String tag = group.getTag().toString();
        if (this.viewCallbacks.get(tag) != null) {
            ((AdViewListener)this.viewCallbacks.get(tag)).onDestroy();
        }

        this.viewCallbacks.remove(tag);
        if (this.sessions.get(tag) != null) {
            ((AdSession)this.sessions.get(tag)).release();
        }

        group.removeAllViews();
        this.sessions.remove(tag);
    }

    /**
     * Returns the value at the last index of the ArrayMap, which orders entries by key hash rather
     * than by insertion, so this is not necessarily the listener added most recently.
     */
    public final AdViewListener getLastListener() {
        if (this.viewCallbacks != null && !this.viewCallbacks.isEmpty()) {
            ArrayMap<String, AdViewListener> callbacks = this.viewCallbacks;
            return callbacks.valueAt(callbacks.size() - 1);
        } else {
            return null;
        }
    }

    public final void load(ViewGroup group, @Nullable AdViewListener listener) {
        AdManager manager = AdManager.instance;
        // When the manager is disabled, the container is hidden and the listener immediately gets
        // onFailed with a null argument.
        if (!manager.isEnabled()) {
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }

        // Manager state 2 returns without hiding the view or notifying the listener.
        if (manager.getState() == 2) {
            return;
        }

        if (group == null) {
            return;
        }

        // The pending fetch callback holds only this weak reference, so it does not keep the view
        // alive; if the view is collected, startSession receives null, and getOrCreateTag maps
        // null to an empty key.
        final WeakReference<ViewGroup> groupRef = new WeakReference<>(group);
        // Assigns a random UUID tag if the view has none, so the same view keeps the same key
        // across calls.
        String tag = getOrCreateTag(group);
        if (group.getTag() != null) {
            this.lastTag = tag;
        }

        if (!TextUtils.isEmpty(tag)) {
            // Stored even when listener is null, which replaces any earlier listener registered
            // for this tag.
            this.viewCallbacks.put(tag, listener);
        }

        AdRenderer renderer = null;
        AdRenderer created = null;
        if (listener != null) {
            created = listener.createRenderer(this.items);
        }

        // The listener's renderer, built from the current items, takes priority; with no listener
        // or no renderer from it, the manager fallback is used, and if that is also absent the
        // call returns without notifying anyone.
        if (created == null) {
            renderer = manager.getFallback();
        } else {
            renderer = created;
        }

        if (renderer == null) {
            return;
        }

        // Fast path: items from an earlier fetch are reused, with no network call, and a session
        // starts only if a listener is registered for this tag.
        if (this.items != null && !this.items.isEmpty() && this.loadState.get() == 1) {
            this.preloaded = true;
            if (this.viewCallbacks.get(tag) != null) {
                AdBatch batch = new AdBatch(this.items);
                ((AdViewListener)this.viewCallbacks.get(tag)).onLoaded(batch);
                this.startSession(group, this.items, renderer);
            }

            return;
        }

        // The renderer is prepared before the in-flight check, so a call made during a running
        // fetch still prepares it.
        renderer.prepare();
        // A fetch is already running; because the listener is registered and lastTag now points
        // here, that fetch's callback will report to this view's listener.
        if (this.loadState.get() == 0) {
            return;
        }

        // Set before scheduling so that any load or preload made before the task finishes sees 0
        // and returns.
        this.loadState.set(0);
        Callback callback = new Callback() {
            @Override
            public final void onSuccess(List<AdItem> list) {
                AdRenderer sessionRenderer = null;
                if (!list.isEmpty()) {
                    loadState.set(1);
                    items.clear();
                    items.addAll(list);
                    // Locks the anonymous Callback instance, not the SoundLoader.
                    synchronized (this) {
                        if (!TextUtils.isEmpty(lastTag) && viewCallbacks.get(lastTag) != null) {
                            AdBatch batch = new AdBatch(list);
                            System.currentTimeMillis();
                            ((AdViewListener)viewCallbacks.get(lastTag)).onLoaded(batch);
                            // The renderer is chosen again from the lastTag listener and the
                            // fetched items, with the manager fallback used if it returns null.
                            AdRenderer result = ((AdViewListener)viewCallbacks.get(lastTag)).createRenderer(batch.items);
                            if (result == null) {
                                sessionRenderer = AdManager.instance.getFallback();
                            } else {
                                sessionRenderer = result;
                            }
                            if (sessionRenderer != null) {
                                String logTag = TAG;
                                byte[] data = {};
                                byte[] key = {};
                                for (int i = 0, k = 0; i < data.length; i++, k++) {
                                    if (k >= 8) {
                                        k = 0;
                                    }
                                    data[i] ^= key[k];
                                }
                                new String(data, StandardCharsets.UTF_8);
                                // The session is started on the view that began this fetch, taken
                                // from groupRef, while the listener notified above is the one
                                // stored under lastTag; these differ if another view called load
                                // in the meantime.
                                SoundLoader.this.startSession((ViewGroup)groupRef.get(), items, sessionRenderer);
                            }
                        }
                    }
                    return;
                }

                // An empty result is handled like onFailure: state 2, and onFailed for the lastTag
                // listener.
                loadState.set(2);
                synchronized (this) {
                    if (!TextUtils.isEmpty(lastTag) && viewCallbacks.get(lastTag) != null) {
                        ((AdViewListener)viewCallbacks.get(lastTag)).onFailed(null);
                    }
                }
            }

            @Override
            public final void onFailure() {
                loadState.set(2);
                synchronized (this) {
                    if (!TextUtils.isEmpty(lastTag) && viewCallbacks.get(lastTag) != null) {
                        ((AdViewListener)viewCallbacks.get(lastTag)).onFailed(null);
                    }
                }
            }
        };
        NetworkChecker app = manager.getApp();
        AdScheduler.getInstance().execute(new LoadTask(this, app, 8, callback));
    }

    /**
     * Same fetch as load, but with no view, listener or renderer; on success it only stores items
     * and warms the image cache.
     */
    public final void preload() {
        if (this.loadState.get() == 0) {
            return;
        }

        this.loadState.set(0);
        Callback callback = new Callback() {
            @Override
            public final void onSuccess(List<AdItem> list) {
                boolean allCached = true;
                if (!list.isEmpty()) {
                    loadState.set(1);
                    items.clear();
                    items.addAll(list);
                    synchronized (this) {
                        System.currentTimeMillis();
                    }

                    // Cache warming is skipped when no network is available, though the items are
                    // still stored.
                    if (ConnectionStatus.isNetworkAvailable(AdManager.instance.getContext())) {
                        SoundLoader loader = SoundLoader.this;
                        List<String> urls;
                        if (list.isEmpty()) {
                            urls = null;
                        } else {
                            urls = new ArrayList<>();
                            // Collects the icon and image URL of each item, skipping empty ones.
                            for (AdItem item : list) {
                                if (!TextUtils.isEmpty(item.iconUrl)) {
                                    urls.add(item.iconUrl);
                                }

                                if (!TextUtils.isEmpty(item.imageUrl)) {
                                    urls.add(item.imageUrl);
                                }
                            }
                        }

                        try {
                            if (urls != null && !urls.isEmpty()) {
                                // Cleared first so that only URLs from this result are downloaded.
                                loader.pendingUrls.clear();
                                int cachedCount = 0;
                                for (String url : urls) {
                                    if (isCached(url)) {
                                        cachedCount++;
                                        continue;
                                    }
                                    loader.pendingUrls.add(url);
                                }

                                // For example, two items with an icon and an image each give 4
                                // URLs; if 3 are cached, cachedCount is 3, which is not 4, so
                                // allCached becomes false and the one uncached URL is queued.
                                if (cachedCount != urls.size()) {
                                    allCached = false;
                                }
                            } else {
                                // With no URLs, allCached is false but pendingUrls stays empty, so
                                // no download is scheduled.
                                allCached = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            allCached = false;
                        }

                        if (!allCached) {
                            SoundLoader owner = SoundLoader.this;
                            HashSet<String> pending = owner.pendingUrls;
                            if (pending != null && !pending.isEmpty()) {
                                AdScheduler.getInstance().execute(new FileDownloadTask(owner, pending));
                            }
                        }
                    }
                } else {
                    String logTag = TAG;
                    byte[] data = {};
                    byte[] key = {};
                    for (int i = 0, k = 0; i < data.length; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                    }
                    new String(data, StandardCharsets.UTF_8);
                    // Unlike onFailure, an empty result sets state 2 without notifying any
                    // listener.
                    loadState.set(2);
                }
            }

            @Override
            public final void onFailure() {
                loadState.set(2);
                synchronized (this) {
                    if (!TextUtils.isEmpty(lastTag) && viewCallbacks.get(lastTag) != null) {
                        ((AdViewListener)viewCallbacks.get(lastTag)).onFailed(null);
                    }
                }
            }
        };
        NetworkChecker app = AdManager.instance.getApp();
        AdScheduler.getInstance().execute(new LoadTask(this, app, 8, callback));
    }

    /**
     * Turns a JSON array into items, with booleans defaulting to true and missing strings read as
     * empty by optString. Items with an empty link are dropped. An empty or null input gives an
     * empty list, and a parse error returns the items parsed before the error.
     */
    @WorkerThread
    public static ArrayList<AdItem> parseItems(String json, NetworkChecker app) {
        ArrayList<AdItem> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                for (int index = 0; index < array.length(); index++) {
                    JSONObject object = array.getJSONObject(index);
                    AdItem item = new AdItem();
                    item.enabled = object.optBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), true);
                    item.iconUrl = object.optString(XorDecoder.decode(new byte[]{}, new byte[]{}));
                    item.link = object.optString(XorDecoder.decode(new byte[]{}, new byte[]{}));
                    item.imageUrl = object.optString(XorDecoder.decode(new byte[]{}, new byte[]{}));
                    item.label = object.optString(XorDecoder.decode(new byte[]{}, new byte[]{}));
                    item.visible = object.optBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), true);
                    String language = app.getResources().getConfiguration().locale.getLanguage();
                    JSONArray texts = object.optJSONArray(XorDecoder.decode(new byte[]{}, new byte[]{}));
                    // The first text entry is the default. An entry matching the fallback code
                    // replaces it, and an entry matching the device language replaces it and stops
                    // the loop. For [A, B(fallback), C(device)], B is picked at position 1 and
                    // then C at position 2; if A matched the device language, the loop would stop
                    // at position 0 with A.
                    if (texts != null && texts.length() != 0) {
                        JSONObject selected = texts.getJSONObject(0);
                        for (int position = 0; position < texts.length(); position++) {
                            JSONObject entry = texts.getJSONObject(position);
                            byte[] nameData = {};
                            byte[] nameKey = {};
                            for (int i = 0, k = 0; i < nameData.length; i++, k++) {
                                if (k >= 8) {
                                    k = 0;
                                }
                                nameData[i] ^= nameKey[k];
                            }
                            String entryLanguage = entry.optString(new String(nameData, StandardCharsets.UTF_8));
                            // Entry used when no entry matches the device language
                            byte[] fallback = {19, -120};
                            byte[] fallbackKey = {118, -26, 17, -50, 113, -86, -10, 89};
                            for (int i = 0, k = 0; i < 2; i++, k++) {
                                if (k >= 8) {
                                    k = 0;
                                }
                                fallback[i] ^= fallbackKey[k];
                            }
                            if (entryLanguage.equalsIgnoreCase(new String(fallback, StandardCharsets.UTF_8))) {
                                selected = texts.getJSONObject(position);
                            }
                            if (entryLanguage.equalsIgnoreCase(language)) {
                                selected = texts.getJSONObject(position);
                                break;
                            }
                        }
                        selected.optString(XorDecoder.decode(new byte[]{}, new byte[]{}));
                        item.texts.title = selected.optString(XorDecoder.decode(new byte[]{}, new byte[]{}));
                        item.texts.description = selected.optString(XorDecoder.decode(new byte[]{}, new byte[]{}));
                        item.texts.action = selected.optString(XorDecoder.decode(new byte[]{},
                                new byte[]{17, 47, 67, -96, 11, 74, -37, 97}));
                    }
                    if (!TextUtils.isEmpty(item.link)) {
                        list.add(item);
                    }
                }
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                byte[] data = {};
                byte[] key = {};
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                new String(data, StandardCharsets.UTF_8);
            }
        }
        return list;
    }

    /**
     * Looks for the file under the app's external cache directory, in a fixed subdirectory. Any
     * exception, including the null that getExternalCacheDir can return when storage is
     * unavailable, is printed and treated as not cached.
     */
    public static boolean isCached(String url) {
        try {
            String fileName = buildCacheFileName(url);
            String path = AdManager.instance.getContext().getExternalCacheDir().getAbsolutePath();
            byte[] data = {};
            byte[] key = {};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            path += File.separator + new String(data, StandardCharsets.UTF_8);
            File dir = new File(path);
            File file = new File(dir, fileName);
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Uses the extension after the last separator in the URL's final path segment; if the
     * separator is absent, lastIndexOf gives -1 and the whole segment is used. Flags 11 combine
     * URL_SAFE, NO_WRAP and NO_PADDING, so the Base64 name contains no slash, plus sign, newline
     * or equals sign.
     */
    public static String buildCacheFileName(String url) {
        String[] segments = Uri.parse(url).getPath().split(XorDecoder.decode(new byte[]{}, new byte[]{}));
        String lastSegment = segments[segments.length - 1];
        String separator = XorDecoder.decode(new byte[]{}, new byte[]{});
        String extension = lastSegment.substring(lastSegment.lastIndexOf(separator) + 1);
        return Base64.encodeToString(url.getBytes(), 11) + XorDecoder.decode(new byte[]{}, new byte[]{}) + extension;
    }

    public final void startSession(ViewGroup group, final List<AdItem> list, final AdRenderer renderer) {
        // Releases and removes any existing session for this view before creating a new one, so a
        // view never holds two live sessions.
        if (this.sessions.containsKey(getOrCreateTag(group))) {
            ((AdSession)this.sessions.get(getOrCreateTag(group))).release();
            this.sessions.remove(getOrCreateTag(group));
        }

        Integer index = AdSession.lastIndex;
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        final AdSession session = new AdSession(group, list, renderer);
        this.sessions.put(getOrCreateTag(group), session);
    }

    /**
     * A null view yields an empty key; a null or empty tag is replaced with a random UUID that is
     * stored on the view, so later calls return the same key.
     */
    public static String getOrCreateTag(ViewGroup group) {
        if (group == null) {
            return "";
        } else {
            if (group.getTag() == null || group.getTag().equals("")) {
                group.setTag(UUID.randomUUID().toString());
            }
            return group.getTag().toString();
        }
    }
}
