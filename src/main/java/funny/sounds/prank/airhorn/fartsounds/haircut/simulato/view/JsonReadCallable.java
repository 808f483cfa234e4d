/*
 * Adapts a Lottie JsonReader to Callable so that fromJsonReaderSync parses the composition on
 * whichever thread or executor calls call(). The label passed with it is always null here.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.concurrent.Callable;

public final class JsonReadCallable implements Callable {
    public final JsonReader reader;
    public final String label;

    @Override
    public final Object call() throws Exception {
        return LottieCompositionFactory.fromJsonReaderSync(this.reader, this.label, true);
    }

    public JsonReadCallable(JsonReader reader) {
        this.reader = reader;
        this.label = null;
    }
}
