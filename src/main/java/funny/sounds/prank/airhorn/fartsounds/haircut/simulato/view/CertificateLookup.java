/*
 * Declares one method that takes an X509Certificate and returns another X509Certificate.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.security.cert.X509Certificate;

public interface CertificateLookup {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
