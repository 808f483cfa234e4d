/*
 * Copies the given map and wraps the copy read-only, so later changes to the caller's map or a
 * Builder's map do not reach the stored headers, and callers of getHeaders cannot change them.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Fixed request headers, built from a Builder's map.
 */
public final class HeaderConfig implements ConfigProvider {
    private final Map<String, String> headers;

    public HeaderConfig(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        public final Map<String, String> headers = new HashMap<>();
    }
}
