/*
 * Handles taps on a favorites row's cancel control. With type 1 it logs an analytics event and
 * asks MainModel to delete the row's favorite, passing a RemoveFavoriteAction built from the
 * entity and view holder to react to the result; any other type throws.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.MainModel;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RemoveFavoriteAction;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvFavoritesSoundsAdapter;

public final class FavoriteCancelClickListener implements View.OnClickListener {
    public final int type;
    public final Object holder;
    public final Object data;

    public FavoriteCancelClickListener(int type, Object holder, Object data) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                RvFavoritesSoundsAdapter.ViewHolder viewHolder = (RvFavoritesSoundsAdapter.ViewHolder) this.holder;
                FavoriteEntity data = (FavoriteEntity) this.data;
                int state = RvFavoritesSoundsAdapter.ViewHolder.DEFAULT_TYPE;
                Analytics.logEvent("favorites_click", "favorite_cancel");
                MainModel mainModel = viewHolder.mainModel;
                Context context = viewHolder.context;
                RemoveFavoriteAction callback = new RemoveFavoriteAction(data, viewHolder);
                // getClass() throws NullPointerException when the holder has no model, before the
                // static delete runs.
                mainModel.getClass();
                MainModel.deleteFavorite(context, data, callback);
                return;
            default:
                // throw null raises NullPointerException, so type 1 is the only code that works.
                throw null;
        }
    }
}
