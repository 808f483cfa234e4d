/*
 * Lets code wrap an HTTP call: intercept receives a Chain, reads its request and calls proceed to
 * get the response.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

public interface Interceptor {

    interface Chain {
        HttpResponse proceed(HttpRequest request) throws IOException;

        HttpRequest request();
    }

    HttpResponse intercept(Chain chain) throws IOException;
}
