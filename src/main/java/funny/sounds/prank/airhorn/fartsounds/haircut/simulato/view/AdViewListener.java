/*
 * Apart from onDestroy every member has a default, so an implementer must write onDestroy.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * A container's listener of the in-house promotions: the loaded batch, a failure, the renderer for
 * the items (what the listener renders for them), and the container's end.
 */
public interface AdViewListener extends AdLoadListener<AdData> {
    /**
     * Ignores the batch unless overridden.
     */
    default void onLoaded(AdBatch batch) {}

    /**
     * Passes to render, inherited from AdLoadListener, so overriding render changes both names.
     */
    default AdRenderer createRenderer(List<AdItem> items) {
        return render(items);
    }

    /**
     * The only abstract member here.
     */
    void onDestroy();
}
