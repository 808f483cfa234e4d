/*
 * Holds a set of certificate pins and an optional chain validator, and equals and hashCode compare
 * both by value. DEFAULT has no pins and no validator, so check() returns at once for it, because
 * the loop body never runs on an empty set. Pin is the element type kept in the set.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CertificatePinner
{
    /**
     * A shared instance built from an empty list, so it pins nothing.
     */
    public static final CertificatePinner DEFAULT;
    public final Set<Pin> pins;
    /**
     * May be null; equals and hashCode accept null here as an ordinary value.
     */
    public final CertificateChainValidator chainValidator;
    
    static {
        final ArrayList list = new ArrayList<>();
        DEFAULT = new CertificatePinner(CollectionsKt.toSet(list), null);
    }
    
    public CertificatePinner(final Set<Pin> pins, final CertificateChainValidator chainValidator) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.pins = pins;
        this.chainValidator = chainValidator;
    }
    
    /**
     * Takes the host name and a lazily built certificate chain; the chain supplier is not called
     * when the pin set is empty.
     */
    public final void check(final String s, final Function0<? extends List<? extends X509Certificate>> function0) {
        // The host name is checked before the pins, so a null host name throws even on DEFAULT.
        Intrinsics.checkNotNullParameter(s, "hostname");
        final Iterator<Pin> iterator = this.pins.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            StringsKt.startsWith((String) null, "**.", false);
            throw null;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof CertificatePinner) {
            final CertificatePinner certificatePinner = (CertificatePinner)o;
            // Pins are compared by set equality, so the order in which they were added does not
            // matter.
            final boolean pinsEqual = Intrinsics.areEqual(certificatePinner.pins, this.pins);
            if (pinsEqual) {
                if (Intrinsics.areEqual(certificatePinner.chainValidator, this.chainValidator)) {
                    b = true;
                }
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.pins.hashCode();
        int hashCode2;
        if (this.chainValidator != null) {
            hashCode2 = this.chainValidator.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Mixes the pin hash with the validator hash. For example, a pin hash of 0 and no
        // validator gives (0 + 1517) * 41 + 0 = 62197.
        return (hashCode + 1517) * 41 + hashCode2;
    }
    
    public static final class Pin
    {
        @Override
        public final boolean equals(final Object o) {
            // The same reference is always equal, and an object that is not a Pin is never equal.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Pin)) {
                return false;
            }
            ((Pin)o).getClass();
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            ((Pin)o).getClass();
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            ((Pin)o).getClass();
            return Intrinsics.areEqual((Object) null, (Object) null);
        }
        
        @Override
        public final int hashCode() {
            throw null;
        }
        
        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append((String)null);
            sb.append('/');
            throw null;
        }
    }
}
