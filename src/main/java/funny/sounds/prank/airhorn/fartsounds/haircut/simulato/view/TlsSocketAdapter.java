package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Each method takes the socket it acts on, so a single adapter holds no per-socket state in this
 * contract. The protocols list accepts any Protocol subtype.
 */
public interface TlsSocketAdapter {
    /** Whether this adapter supports [sslSocket]. */
    boolean matchesSocket(final SSLSocket sslSocket);

    /** Returns the protocol selected on [sslSocket]. */
    String getSelectedProtocol(final SSLSocket sslSocket);

    /** Configures TLS extensions of [sslSocket] for [hostname] and [protocols]. */
    void configureTlsExtensions(final SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    /** Whether this adapter can be used. */
    boolean isSupported();
}
