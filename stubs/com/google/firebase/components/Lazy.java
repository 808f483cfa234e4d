// Stand-in for Firebase components' com.google.firebase.components.Lazy: a value made by its provider on first get().
package com.google.firebase.components;

import java.util.concurrent.Callable;

public class Lazy<T> {
    private final Callable<T> provider;
    private volatile T instance;

    /**
     * Takes a Callable and wraps its failure in a RuntimeException; Firebase's Lazy takes a
     * Provider instead.
     */
    public Lazy(Callable<T> provider) {
        this.provider = provider;
    }

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    try {
                        instance = provider.call();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return instance;
    }
}
