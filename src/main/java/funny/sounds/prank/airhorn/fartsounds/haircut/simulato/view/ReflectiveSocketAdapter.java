/*
 * Looks up the four methods of one socket class once, in the constructor, and calls them by
 * reflection afterwards. Every call is gated by matchesSocket, so getSelectedProtocol returns null
 * for sockets of any other class. configureTlsExtensions leaves such sockets untouched. A
 * reflection failure after construction is rethrown as AssertionError.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * Sets SNI, session tickets and ALPN on sockets of an OpenSSL-based socket class by reflection.
 */
public final class ReflectiveSocketAdapter implements TlsSocketAdapter {
    private final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public ReflectiveSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
        try {
            // setUseSessionTickets is found with getDeclaredMethod, so it must be declared on
            // sslSocketClass itself. The other three use getMethod, so they may be inherited
            // public methods.
            this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
            this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
            this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
            this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            // A missing method fails construction at once, so every adapter that exists holds all
            // four methods.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.sslSocketClass.isInstance(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (!matchesSocket(sslSocket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) this.getAlpnSelectedProtocol.invoke(sslSocket);
            // A null byte array from the socket is returned as null instead of being decoded.
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ALPN takes the protocol ids, each prefixed with its length in one byte.
     */
    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        if (!matchesSocket(sslSocket)) {
            return;
        }
        try {
            // Session tickets are turned on for every matching socket, before the hostname and
            // ALPN are set.
            this.setUseSessionTickets.invoke(sslSocket, true);
            // A null hostname skips only the setHostname call; tickets and ALPN are still
            // configured.
            if (hostname != null) {
                this.setHostname.invoke(sslSocket, hostname);
            }
            ByteArrayOutputStream alpn = new ByteArrayOutputStream();
            for (Protocol protocol : protocols) {
                // HTTP_1_0 is never advertised. Each other protocol is written as its toString
                // bytes after a one-byte length. Example: an 8-byte id adds 9 bytes, the value 8
                // followed by the id.
                if (protocol != Protocol.HTTP_1_0) {
                    byte[] id = protocol.toString().getBytes(StandardCharsets.UTF_8);
                    alpn.write(id.length);
                    alpn.write(id, 0, id.length);
                }
            }
            // setAlpnProtocols is still called when the list is empty or holds only HTTP_1_0, and
            // it then receives an empty array.
            this.setAlpnProtocols.invoke(sslSocket, (Object) alpn.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
