/*
 * Delays choosing a TLS socket adapter until a socket arrives. The factory decides whether a
 * socket belongs to its provider, and the first matching socket creates the delegate, which is
 * then reused for every later socket. Protocol queries and TLS configuration go through that
 * delegate, and they return null or do nothing while no delegate exists.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * Builds its delegate adapter from the first socket the factory matches.
 */
public final class LazySocketAdapter implements TlsSocketAdapter {
    public final Factory socketAdapterFactory;
    private TlsSocketAdapter delegate;

    public LazySocketAdapter(Factory socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    /**
     * Recognises sockets of one TLS provider and makes adapters for them.
     */
    public interface Factory {
        boolean matchesSocket(SSLSocket sslSocket);

        TlsSocketAdapter createAdapter(SSLSocket sslSocket);
    }

    /**
     * Synchronized so two threads cannot both create a delegate. Once it is set, the delegate is
     * returned without asking the factory again, even for a socket that does not match.
     */
    private synchronized TlsSocketAdapter getDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.createAdapter(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public final boolean isSupported() {
        // Always claims support, because whether a socket fits is decided per socket by
        // matchesSocket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        return adapter == null ? null : adapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }
}
