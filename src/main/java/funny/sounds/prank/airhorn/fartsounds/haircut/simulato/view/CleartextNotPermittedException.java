/*
 * Network failure raised when cleartext HTTP is refused; it wraps the given IOException with a
 * fixed message and error code.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

public final class CleartextNotPermittedException extends NetworkException {

  public CleartextNotPermittedException(IOException cause) {
    super(
        "Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted",
        cause,
        2007);
  }
}
