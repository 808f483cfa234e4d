/*
 * Holds the five directives as immutable flags plus a max age. An instance is built directly or
 * parsed from a header map through the Companion.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Locale;
import java.util.Map;

/**
 * The Cache-Control directives of a request or response.
 */
public final class CacheControl {
    /**
     * Asks for a fresh network response.
     */
    public static final CacheControl FORCE_NETWORK = new CacheControl(true, false, -1, false, false);
    public static final Companion Companion = new Companion();

    public final boolean noCache;
    public final boolean noStore;
    /**
     * -1 means that no max age was given or that it could not be read as a number.
     */
    public final int maxAgeSeconds;
    public final boolean isPublic;
    public final boolean isPrivate;

    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, boolean isPublic, boolean isPrivate) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.isPublic = isPublic;
        this.isPrivate = isPrivate;
    }

    public static final class Companion {
        /**
         * Reads the Cache-Control header of headers; max-age is -1 when absent or not a number.
         */
        public final CacheControl parse(Map<String, String> headers) {
            boolean noCache = false, noStore = false, isPublic = false, isPrivate = false;
            int maxAge = -1;
            // The header is looked up by this exact key. A missing header gives all flags false
            // and a max age of -1.
            String value = headers.get("Cache-Control");
            if (value != null) {
                // Directives are split on commas, then trimmed and lower-cased, so " Max-Age=60 "
                // and "max-age=60" match alike; unknown directives are skipped.
                for (String part : value.split(",")) {
                    // Lower-casing with Locale.ROOT keeps the match independent of the device
                    // locale.
                    String directive = part.trim().toLowerCase(Locale.ROOT);
                    if (directive.equals("no-cache")) {
                        noCache = true;
                    } else if (directive.equals("no-store")) {
                        noStore = true;
                    } else if (directive.equals("public")) {
                        isPublic = true;
                    } else if (directive.equals("private")) {
                        isPrivate = true;
                    } else if (directive.startsWith("max-age=")) {
                        try {
                            // substring(8) drops "max-age=" and the quotes are stripped, so
                            // max-age="600" gives 600. When max-age appears twice, the last one
                            // wins, and an unreadable last one resets the value to -1.
                            maxAge = Integer.parseInt(directive.substring(8).replace("\"", "").trim());
                        } catch (NumberFormatException e) {
                            maxAge = -1;
                        }
                    }
                }
            }
            return new CacheControl(noCache, noStore, maxAge, isPublic, isPrivate);
        }
    }
}
