/*
 * Declares one step: take a server's chain and host name, and return the cleaned chain or throw.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Turns the chain a server sent into the chain from its certificate to a trusted root.
 */
public abstract class CertificateChainValidator {
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws Exception;
}
