/*
 * One class serves two unrelated roles, depending on what source holds. As a ValueFactory, get
 * expects source to be a ValueProvider of a ConfigStore and builds a DefaultSchedulerConfig with
 * per-priority delays. As a task Continuation, then expects a Uri and returns a copy whose
 * fragment carries an App Check token when the task succeeded. Calling a method whose cast does
 * not match the stored source throws ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzx;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SourceTaskContinuation implements ValueFactory, Continuation {
    /**
     * Set by a constructor or by setSource; its runtime type decides which of get and then can be
     * called.
     */
    public Object source;

    public SourceTaskContinuation(Object obj) {
        this.source = obj;
    }

    public SourceTaskContinuation() {
    }

    @Override
    public final Object get() {
        ConfigStore config = (ConfigStore) ((ValueProvider) this.source).get();
        HashMap hashMap = new HashMap();
        // Each priority gets its own builder with flags, delay and maxDelay; HIGHEST has the
        // shortest delay and VERY_LOW the longest, equal to its maxDelay.
        Priority defaultPriority = Priority.DEFAULT;
        ConfigValueImpl.Builder builder = new ConfigValueImpl.Builder();
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            builder.flags = emptySet;
            builder.delay = 30000L;
            builder.maxDelay = 86400000L;
            hashMap.put(defaultPriority, builder.build());
            Priority highestPriority = Priority.HIGHEST;
            ConfigValueImpl.Builder builder2 = new ConfigValueImpl.Builder();
            Set emptySet2 = Collections.emptySet();
            if (emptySet2 != null) {
                builder2.flags = emptySet2;
                builder2.delay = 1000L;
                builder2.maxDelay = 86400000L;
                hashMap.put(highestPriority, builder2.build());
                Priority veryLowPriority = Priority.VERY_LOW;
                ConfigValueImpl.Builder builder3 = new ConfigValueImpl.Builder();
                Set emptySet3 = Collections.emptySet();
                if (emptySet3 != null) {
                    builder3.flags = emptySet3;
                    builder3.delay = 86400000L;
                    builder3.maxDelay = 86400000L;
                    // VERY_LOW is the only priority restricted by a flag, DEVICE_IDLE, which
                    // replaces the empty set assigned just above.
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)));
                    if (unmodifiableSet != null) {
                        builder3.flags = unmodifiableSet;
                        hashMap.put(veryLowPriority, builder3.build());
                        // The config is checked only after the map is filled, so a null provider
                        // value still builds all three entries before throwing.
                        if (config == null) {
                            throw new NullPointerException("missing required property: clock");
                        }
                        // Guards against a Priority constant with no entry: the map holds three
                        // keys, so the build fails if Priority declares more than three constants.
                        if (hashMap.keySet().size() < Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        }
                        new HashMap();
                        return new DefaultSchedulerConfig(config, hashMap);
                    }
                    throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    @Override
    public final Object then(Task task) {
        Uri uri = (Uri) this.source;
        Logger logger = RecaptchaActivity.d;
        Uri.Builder buildUpon = uri.buildUpon();
        // On success the result's token is used even when getError is non-null.
        if (task.isSuccessful()) {
            TokenResult result = (TokenResult) task.getResult();
            if (result.getError() != null) {
                "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(result.getError()));
            }
            // A token abc yields the fragment fac=abc, replacing any fragment the URI already had.
            buildUpon.fragment("fac=".concat(String.valueOf(result.getToken())));
        } else {
            "Unexpected error getting App Check token: ".concat(String.valueOf(task.getException().getMessage()));
        }
        // A failed task leaves the URI as it was, with no fac fragment.
        return buildUpon.build();
    }

    public final void setSource(SourceDelegate delegate) {
        // Overwrites whatever source the constructor stored.
        this.source = delegate;
    }

    public SourceTaskContinuation(zzx zzxVar) {
        // Rejects a null zzx before it can be stored.
        Preconditions.checkNotNull(zzxVar);
        this.source = zzxVar;
    }
}
