/*
 * Contract for one HTTP request that runs either synchronously through execute or in the
 * background through enqueue, and can be cancelled, inspected and cloned.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

public interface HttpCall extends Cloneable {

    interface Interceptor {
        InterceptResult intercept(HttpRequest httpRequest);
    }

    void cancel();

    void enqueue(Callback callback);

    HttpResponse execute() throws IOException;

    boolean isCanceled();

    HttpRequest request();
}
