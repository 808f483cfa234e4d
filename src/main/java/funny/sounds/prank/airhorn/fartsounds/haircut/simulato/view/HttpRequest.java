/*
 * Keeps the request's header map as given, without copying; lazyCacheControl starts null and
 * nothing here sets it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

/**
 * An HTTP request's headers, with its Cache-Control parsed once on demand.
 */
public final class HttpRequest {
    public final Map<String, String> headers;
    public CacheControl lazyCacheControl;

    public HttpRequest(Map<String, String> headers) {
        this.headers = headers;
    }
}
