/*
 * When a two-integer callback reports values that are both non-null and different, clears the
 * adapter's selected item and rebuilds the favorites sort string from the adapter's current list
 * order. It then logs an analytics event and saves the string to the favorite-sort preference.
 * Null or equal values change nothing, and the handler returns Unit so it can serve as a Kotlin
 * function value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.basic.lib.withbinding.BasicRvAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvFavoritesSoundsAdapter;

public final class FavoritesSortChangeHandler extends Lambda implements Function2 {
    public final RvFavoritesSoundsAdapter adapter;

    public FavoritesSortChangeHandler(RvFavoritesSoundsAdapter adapter) {
        // Arity 2, matching the two arguments that invoke receives.
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object num, Object num2) {
        Integer num3 = (Integer) num;
        Integer num4 = (Integer) num2;
        if (num3 != null && num4 != null && !Intrinsics.areEqual(num3, num4)) {
            adapter.setSelectedItem(null);
            BasicRvAdapter rvSoundsAdapter = adapter;
            String sort = "";
            int i = 0;
            // Joins the favorite ids in their new order, separated by '|'
            for (Object item : rvSoundsAdapter.dataList) {
                int i2 = i + 1;
                if (i >= 0) {
                    FavoriteEntity favoriteEntity = (FavoriteEntity) item;
                    // Every id except the last gets a trailing '|', so ids 4, 7, 9 become "4|7|9";
                    // an empty list leaves the string empty.
                    if (i != rvSoundsAdapter.dataList.size() - 1)
                        sort = new StringBuilder(sort).append(favoriteEntity.favoriteId).append('|').toString();
                    else
                        sort = new StringBuilder(sort).append(favoriteEntity.favoriteId).toString();
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            Analytics.logEvent("favorites_click", "sort_change");
            PreferenceStore.getFavoriteSort().setValue(sort);
        }
        return Unit.INSTANCE;
    }
}
