/*
 * Removes one favorite id from the stored favorites order when this is invoked as a one-argument
 * callback. The stored value is split on "|", empty tokens are dropped, and every token equal to
 * the item's favoriteId is filtered out. The remaining ids are joined back with "|" and written to
 * the same preference before the holder's drag listener is told.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Callback1;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.StringBuilderHelper;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.ArrayList;

public final class RemoveFavoriteAction extends Lambda implements Callback1 {
    public final RvFavoritesSoundsAdapter.ViewHolder holder;
    public final FavoriteEntity soundItem;

    // Drops the item's id from the stored "|"-separated favorites order and notifies the listener
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        RvFavoritesSoundsAdapter.ViewHolder viewHolder = this.holder;
        int favoriteId = this.soundItem.favoriteId;
        Iterable iterableIterator = StringsKt.split((CharSequence) PreferenceStore.getFavoriteSort().getValue(), new String[]{"|"}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterableIterator) {
            // Skipping empty tokens keeps an empty stored string, or a leading, trailing or
            // doubled "|", from reaching parseInt.
            if (((String) obj2).length() > 0) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            // Each remaining token must be a decimal int or parseInt throws. Every copy of
            // favoriteId is removed, not only the first.
            if (Integer.parseInt((String) arrayList.get(i3)) != favoriteId) {
                arrayList2.add(Integer.valueOf(Integer.parseInt((String) arrayList.get(i3))));
            }
        }
        String str = "";
        int size2 = arrayList2.size();
        for (int i4 = 0; i4 < size2; i4++) {
            // Only the last id gets no trailing separator. For example, "3|7|5" with favoriteId 7
            // gives the list [3, 5] and the string "3|5", and removing the only id leaves "".
            if (i4 != arrayList2.size() - 1) {
                StringBuilder sb = StringBuilderHelper.newStringBuilder(str);
                sb.append(((Number) arrayList2.get(i4)).intValue());
                sb.append('|');
                str = sb.toString();
            } else {
                StringBuilder sb2 = StringBuilderHelper.newStringBuilder(str);
                sb2.append(((Number) arrayList2.get(i4)).intValue());
                str = sb2.toString();
            }
        }
        PreferenceStore.getFavoriteSort().setValue(str);
        // The listener is optional, and when set it is called only after the new order has been
        // stored.
        RvFavoritesSoundsAdapter.DragFinishListener dragFinishListener = viewHolder.dragListener;
        if (dragFinishListener != null) {
            dragFinishListener.onDragFinished();
        }
        return Unit.INSTANCE;
    }

    public RemoveFavoriteAction(FavoriteEntity favoriteEntity, RvFavoritesSoundsAdapter.ViewHolder viewHolder) {
        super(1);
        this.soundItem = favoriteEntity;
        this.holder = viewHolder;
    }
}
