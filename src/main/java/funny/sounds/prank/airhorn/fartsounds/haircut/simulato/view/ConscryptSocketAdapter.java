/*
 * Recognizes SSL sockets whose class is in the com.google.android.gms.org.conscrypt package and
 * builds a ReflectiveSocketAdapter from the nearest class in the socket's hierarchy whose simple
 * name is OpenSSLSocketImpl.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapter implements LazySocketAdapter.Factory {
  public final String packagePrefix = "com.google.android.gms.org.conscrypt";

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    // The appended dot stops a class in a package that merely begins with the same text from
    // matching; the comparison is case-sensitive.
    return StringsKt.startsWith(sslSocket.getClass().getName(), Intrinsics.stringPlus(packagePrefix, "."), false);
  }

  @Override
  public final TlsSocketAdapter createAdapter(SSLSocket sslSocket) {
    Class possibleClass = sslSocket.getClass();
    Class socketClass = possibleClass;
    // Walks up the superclasses; running past Object without a match throws AssertionError naming
    // the socket's class.
    while (!Intrinsics.areEqual(socketClass.getSimpleName(), "OpenSSLSocketImpl")) {
      socketClass = socketClass.getSuperclass();
      if (socketClass == null) {
        throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", possibleClass));
      }
    }

    return new ReflectiveSocketAdapter(socketClass);
  }
}
