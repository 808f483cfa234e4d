/*
 * Builds a Lottie composition from JSON holding one embedded image asset and one image layer that
 * uses it. It checks that ImageLayer loads a bitmap at the asset's size and returns the same
 * bitmap on a second load.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.view.View;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLayerTest {
    /**
     * The asset's w and h, 2 and 1, are the sizes checked below, and the layer's refId points at
     * that asset.
     */
    private static final String JSON = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,"
            + "\"assets\":[{\"id\":\"image_0\",\"w\":2,\"h\":1,\"u\":\"\",\"e\":1,\"p\":\"data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAAD0lEQVR4nGP4z8DA8J8BAAf/Af8Bf4mnAAAAAElFTkSuQmCC\"}],"
            + "\"layers\":[{\"ty\":2,\"nm\":\"img\",\"refId\":\"image_0\",\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,\"ks\":{}}]}";

    @Test
    public void loadsItsImageAssetOnceThroughTheDrawablesLoader() {
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(JSON, null).getValue();
        AnimatedDrawable drawable = new AnimatedDrawable();
        drawable.setComposition(composition);
        // The drawable is given a View, created on the test application, as its callback before
        // the layer is built.
        drawable.setCallback(new View(RuntimeEnvironment.getApplication()));
        ImageLayer layer = new ImageLayer(drawable, composition.getLayers().get(0));

        Bitmap bitmap = layer.loadBitmap();
        assertEquals(2, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
        // assertSame shows that the second call returns the first bitmap rather than a new one.
        assertSame(bitmap, layer.loadBitmap());
    }
}
