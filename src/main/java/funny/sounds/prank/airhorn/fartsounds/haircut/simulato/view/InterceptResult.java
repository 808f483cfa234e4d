package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * What an interceptor made of a request.
 */
public final class InterceptResult {
}
