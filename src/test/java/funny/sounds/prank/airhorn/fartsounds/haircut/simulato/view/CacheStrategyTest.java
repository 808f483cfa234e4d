/*
 * Checks which request and response pairs CacheStrategy.Checker treats as cacheable. A plain 200
 * is cacheable, but a 302 is only cacheable with an explicit max-age, and a 500 never is. A
 * no-store on either the request or the response rules caching out.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class CacheStrategyTest {

    /**
     * Builds a header map from name and value pairs taken two at a time. The case-insensitive
     * order makes "cache-control" and "Cache-Control" the same key. An odd number of arguments
     * throws on the missing value.
     */
    private static Map<String, String> headers(String... pairs) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void cacheabilityFollowsStatusAndCacheControl() {
        HttpRequest request = new HttpRequest(headers());
        assertTrue(CacheStrategy.Checker.isCacheable(request, new HttpResponse(200, headers())));
        assertFalse(CacheStrategy.Checker.isCacheable(request, new HttpResponse(302, headers())));
        // The same 302 as above; only the max-age header makes it cacheable.
        assertTrue(CacheStrategy.Checker.isCacheable(request, new HttpResponse(302, headers("cache-control", "max-age=60"))));
        assertFalse(CacheStrategy.Checker.isCacheable(request, new HttpResponse(500, headers())));
        assertFalse(CacheStrategy.Checker.isCacheable(request, new HttpResponse(200, headers("Cache-Control", "no-store"))));
        HttpRequest noStore = new HttpRequest(headers("Cache-Control", "no-store"));
        assertFalse(CacheStrategy.Checker.isCacheable(noStore, new HttpResponse(200, headers())));
    }
}
