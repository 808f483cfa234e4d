// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar: its lazily made scheduler (field a).
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(Executors::newSingleThreadScheduledExecutor);
}
