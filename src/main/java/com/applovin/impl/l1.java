/*
 * Holds four audio attribute integers (content type, flags, usage, allowed capture policy) as an
 * immutable value built through the nested builder b. The value can be restored from a Bundle
 * whose keys are the base-36 strings of indexes 0 to 3. a() builds the platform AudioAttributes
 * form lazily and caches it in f, which equals and hashCode ignore.
 */
package com.applovin.impl;

import android.media.AudioAttributes;
import android.os.Bundle;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AudioAttributesApi29;

public final class l1 implements o2 {
    /**
     * Cached result of a(); null until the first call, then the same instance is returned every
     * time.
     */
    private AudioAttributes f;
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    /**
     * Shared instance holding the builder defaults, equal to what a(Bundle) returns for a Bundle
     * with none of the four keys.
     */
    public static final l1 g = new b().a();
    public static final o2.a_2 h = new rt(4);

    private l1(final int contentType, final int flags, final int usage, final int allowedCapturePolicy) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = allowedCapturePolicy;
    }

    private static String a(final int i) {
        // Radix 36 turns indexes 0 to 3 into the one-character keys "0" to "3".
        return Integer.toString(i, 36);
    }

    /**
     * Each absent key leaves that builder default in place. Key "0" sets content type, "1" flags,
     * "2" usage and "3" capture policy.
     */
    private static l1 a(final Bundle bundle) {
        final b builder = new b();
        if (bundle.containsKey(a(0))) {
            builder.b(bundle.getInt(a(0)));
        }
        if (bundle.containsKey(a(1))) {
            builder.c(bundle.getInt(a(1)));
        }
        if (bundle.containsKey(a(2))) {
            builder.d(bundle.getInt(a(2)));
        }
        if (bundle.containsKey(a(3))) {
            builder.a(bundle.getInt(a(3)));
        }
        return builder.a();
    }

    public static l1 b(final Bundle bundle) {
        return a(bundle);
    }

    public AudioAttributes a() {
        if (this.f == null) {
            final AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.a).setFlags(this.b).setUsage(this.c);
            // The capture policy is applied only when xp.a is at least 29. Otherwise d stays in
            // the value but is left out of the built attributes.
            if (xp.a >= 29) {
                AudioAttributesApi29.setAllowedCapturePolicy(builder, this.d);
            }
            this.f = builder.build();
        }
        return this.f;
    }

    @Override
    public boolean equals(final Object o) {
        // Requires the exact same class, not a subclass, and compares only the four ints.
        return this == o || (o != null && l1.class == o.getClass() && this.a == ((l1) o).a && this.b == ((l1) o).b && this.c == ((l1) o).c && this.d == ((l1) o).d);
    }

    @Override
    public int hashCode() {
        // For the defaults 0, 0, 1, 1 this gives ((527*31+0)*31+1)*31+1 = 15699889.
        return (((this.a + 527) * 31 + this.b) * 31 + this.c) * 31 + this.d;
    }

    public static final class b
    {
        private int d;
        private int a;
        private int b;
        private int c;

        /**
         * Content type and flags default to 0, and usage and capture policy to 1.
         */
        public b() {
            this.a = 0;
            this.b = 0;
            this.c = 1;
            this.d = 1;
        }

        public b a(final int allowedCapturePolicy) {
            this.d = allowedCapturePolicy;
            return this;
        }

        public l1 a() {
            return new l1(this.a, this.b, this.c, this.d);
        }

        public b b(final int contentType) {
            this.a = contentType;
            return this;
        }

        public b c(final int flags) {
            this.b = flags;
            return this;
        }

        public b d(final int usage) {
            this.c = usage;
            return this;
        }
    }
}
