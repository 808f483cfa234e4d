/*
 * Declares the two outcomes of an enqueued call: an IO failure, or a response whose handling may
 * itself throw IOException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

/**
 * Told of the outcome of an enqueued HttpCall.
 */
public interface Callback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
