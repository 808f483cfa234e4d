/*
 * Exception for a throttled fetch, carrying a fixed default message or a reason supplied by the
 * caller.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Thrown when a fetch was throttled. */
public final class ThrottledFetchException extends ConfigParseException {

  public ThrottledFetchException() {
    super("Fetch was throttled.");
  }

  public ThrottledFetchException(String reason) {
    super(reason);
  }
}
