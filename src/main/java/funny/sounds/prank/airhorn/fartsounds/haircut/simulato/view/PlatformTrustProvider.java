/*
 * Supplies Android-specific TLS behaviour: a priority-ordered list of socket adapters, a
 * certificate chain cleaner and the cleartext policy check. The constructor keeps only the
 * adapters that report themselves supported. Socket configuration and protocol lookup then use the
 * first adapter whose matchesSocket accepts the socket, and they do nothing or return null when
 * none does.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustProvider extends TlsPlatform {
    /**
     * Computed once at class load; it gates the modern adapter, which requires API level 29 or
     * later.
     */
    public static final boolean supported = TlsPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

    public final ArrayList socketProviders;

    public PlatformTrustProvider() {
        // Array order sets priority because the lookups take the first match; when unsupported,
        // the first slot is null.
        ArrayList adapters = ArrayUtils.listOfNotNull(new TlsSocketAdapter[]{supported ? new ModernSocketAdapter() : null, new LazySocketAdapter(JdkSocketAdapter.factory), new LazySocketAdapter(ConscryptSocketAdapter.factory), new LazySocketAdapter(BouncyCastleSocketAdapter.factory)});
        ArrayList supportedAdapters = new ArrayList();
        for (Object obj : adapters) {
            if (((TlsSocketAdapter) obj).isSupported()) {
                supportedAdapters.add(obj);
            }
        }
        this.socketProviders = supportedAdapters;
    }

    /**
     * The X509TrustManagerExtensions constructor rejects unsupported trust managers with
     * IllegalArgumentException, and then a basic cleaner built from the trust manager's root index
     * is returned instead.
     */
    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }
        if (extensions != null) {
            cleaner = new ExtensionsChainCleaner(trustManager, extensions);
        }
        return cleaner == null ? new BasicChainCleaner(buildTrustRootIndex(trustManager)) : cleaner;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List<? extends HttpProtocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Object match = null;
        // The loop stops at the first matching adapter, so an earlier adapter in the list wins
        // over later ones.
        for (Object obj : this.socketProviders) {
            if (((TlsSocketAdapter) obj).matchesSocket(sslSocket)) {
                match = obj;
                break;
            }
        }
        TlsSocketAdapter tlsSocketAdapter = (TlsSocketAdapter) match;
        // With no matching adapter the socket is left unconfigured and no error is raised.
        if (tlsSocketAdapter != null) {
            tlsSocketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        Object obj;
        Iterator it = this.socketProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsSocketAdapter) obj).matchesSocket(sslSocket)) {
                break;
            }
        }
        TlsSocketAdapter tlsSocketAdapter = (TlsSocketAdapter) obj;
        // Null here means that no adapter matched the socket.
        if (tlsSocketAdapter != null) {
            return tlsSocketAdapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    /**
     * Asks the platform network security policy whether plain-text traffic to this host is
     * allowed.
     */
    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkPolicyCompat.isCleartextTrafficPermitted(NetworkSecurityPolicy.getInstance(), hostname);
    }
}
