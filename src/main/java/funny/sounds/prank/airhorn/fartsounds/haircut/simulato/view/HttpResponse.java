/*
 * Stores a status code and a header map as given. It parses Cache-Control from the headers the
 * first time cacheControl() is called and reuses that result on later calls.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

/**
 * An HTTP response's status code and headers.
 */
public final class HttpResponse {
    public final int code;
    public final Map<String, String> headers;
    private CacheControl cacheControl;

    public HttpResponse(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
    }

    /**
     * The value of the named header, or null.
     */
    public static String header(HttpResponse response, String name) {
        // Looks the name up exactly as the map keys it, so letter case matters unless the map
        // itself ignores case.
        return response.headers.get(name);
    }

    public final CacheControl cacheControl() {
        if (this.cacheControl == null) {
            this.cacheControl = CacheControl.Companion.parse(this.headers);
        }
        return this.cacheControl;
    }

    /**
     * Collects a response as its headers are read.
     */
    public static final class Builder {
    }
}
