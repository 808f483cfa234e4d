/*
 * Groups unrelated static helpers with one-line implementations of several single-method
 * interfaces, each handing its work straight to a library call: ExoPlayer DRM dispatch, CameraX
 * encoder creation, Firebase registrars, Unity Ads invocations and AppLovin parameters. The
 * helpers build strings and maps, fetch list items, add RelativeLayout rules and map small integer
 * codes. The class has no fields, so one instance can serve every interface it implements.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class EmitterSource implements EventCallback
        , EncoderFactory
        , InstanceFactory
        , ItemFilter
        , Consumer
        , IInvocationCallbackInvoker
        , VersionSource
{
    public static Object getExtraParameter(com.applovin.impl.sdk.j sdk, String parameterName) {
        return sdk.i0().getExtraParameters().get(parameterName);
    }

    public static Object getCheckedItem(zzbl entry, int size, List list, int index) {
        zzh.zzh(entry.name(), size, list);
        // The list lookup still throws IndexOutOfBoundsException if index is outside the list.
        return list.get(index);
    }

    public static String concatenate(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /**
     * Appends to the caller's builder and returns its whole content, so repeated calls on one
     * builder accumulate.
     */
    public static String appendAll(StringBuilder result, String newKey, String separator, String value) {
        result.append(newKey);
        result.append(separator);
        result.append(value);
        return result.toString();
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Despite its name, anchorId is passed as the rule verb and the substring hash as the anchor;
     * e.g. value "abc" with offset 1 uses "bc".hashCode(), and an offset past the length throws
     * StringIndexOutOfBoundsException.
     */
    public static void addRuleWithIdHash(String value, int offset, RelativeLayout.LayoutParams layoutParams, int anchorId) {
        String substring = value.substring(offset);
        int hash = substring.hashCode();
        layoutParams.addRule(anchorId, hash);
    }

    public static void reportKeyValue(String base, String n, String value) {
        // The value goes first and the key is base followed by n.
        com.applovin.impl.pc.d(value, base + n);
    }

    public static boolean isTerminalState(int state) {
        // States 4 and 5 count as terminal and 1 to 3 do not; any other value reaches throw null
        // and raises NullPointerException.
        switch (state) {
            case 1 -> {
                return false;
            }
            case 2 -> {
                return false;
            }
            case 3 -> {
                return false;
            }
            case 4 -> {
                return true;
            }
            case 5 -> {
                return true;
            }
            default -> throw null;
        }
    }

    public static int mapModeToCode(int mode) {
        // Modes 1 and 2 map to themselves; any other mode raises NullPointerException.
        switch (mode) {
            case 1 -> {
                return 1;
            }
            case 2 -> {
                return 2;
            }
            default -> throw null;
        }
    }

    @Override
    public void onEvent(PlayerEvents.Event eventTime) {

    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public boolean test(Object obj) {
        // Keeps everything except ExcludedItem instances, null included, since instanceof is false
        // for null.
        return !(obj instanceof ExcludedItem);
    }

    @Override
    public Object create(DependencyContainer container) {
        Lazy<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        // Returns the same shared instance whatever container is passed.
        return SharedExecutor.INSTANCE;
    }

    @Override
    public Encoder createEncoder(Executor executor, EncoderConfig encoderConfig, int sessionType) throws InvalidConfigException {
        // Builds a new encoder on each call; InvalidConfigException from the constructor passes
        // through to the caller.
        return new EncoderImpl(executor, encoderConfig, sessionType);
    }

    @Override
    public String getLibraryName(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public void invokeCallback(Invocation invocationRead) {
        SharedInstances.a(invocationRead);
    }
}
