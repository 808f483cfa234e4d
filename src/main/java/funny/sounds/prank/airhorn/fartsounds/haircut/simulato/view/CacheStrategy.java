/*
 * Decides whether an HTTP response may be stored in a cache, using the status code and both sides'
 * Cache-Control headers. The outer class only pairs a request with a response. Checker.isCacheable
 * runs in two stages: first the status code, then the no-store flags.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;

public final class CacheStrategy {
  public final HttpRequest networkRequest;

  public final HttpResponse cacheResponse;

  public CacheStrategy(HttpRequest networkRequest, HttpResponse cacheResponse) {
    this.networkRequest = networkRequest;
    this.cacheResponse = cacheResponse;
  }

  public static final class Checker {
    /**
     * Returns true only when the status code allows caching and neither the response nor the
     * request carries no-store; both arguments must be non-null.
     */
    public static boolean isCacheable(HttpRequest request, HttpResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(request, "request");
      // For example, status 200 passes this switch, and 500 falls to default and returns false.
      switch (response.code) {
        case 200:
        case 203:
        case 204:
        case 300:
        case 301:
        case 308:
        case 404:
        case 405:
        case 410:
        case 414:
        case 501:
        {
          // These codes can be cached unless headers forbid it.
        } break;
        // For 302 and 307, any one of these lets the response through: an Expires header, a
        // max-age (where -1 means absent), public, or private; with none of them the result is
        // false.
        case 307:
        case 302:
        {
          // These codes can only be cached with the right response headers.
          if ((HttpResponse.header(response, "Expires") != null
              || (response.cacheControl()).maxAgeSeconds != -1
              || (response.cacheControl()).isPublic
              || (response.cacheControl()).isPrivate)) {
            // This can be cached, continue.
          } else {
            return false;
          }
        } break;
        default: {
          // All other codes cannot be cached.
          return false;
        }
      }

      // A response no-store ends the check at once, before the request's headers are parsed.
      if ((response.cacheControl()).noStore == false) {
        CacheControl cacheControl = request.lazyCacheControl;
        // The request's Cache-Control is parsed once and memoized on the request, so later calls
        // reuse the parsed value.
        if (cacheControl == null) {
          CacheControl forceNetwork = CacheControl.FORCE_NETWORK;
          cacheControl = CacheControl.Companion.parse(request.headers);
          request.lazyCacheControl = cacheControl;
        }
        // For example, a 200 response whose request says Cache-Control: no-store returns false
        // here.
        if (cacheControl.noStore == false) {
          return true;
        }
      }
      return false;
    }
  }
}
