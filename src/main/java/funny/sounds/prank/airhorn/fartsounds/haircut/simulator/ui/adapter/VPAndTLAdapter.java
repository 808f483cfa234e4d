/*
 * Pager adapter for the main activity's three tabs: Home, Favorites and Records. The constructor
 * builds parallel lists of tab titles, tab icons and fragments in the same index order, so index 0
 * matches the home title, icon and fragment. createFragment hands back the fragment instances made
 * in the constructor instead of creating new ones.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.base.ui.fragment.BaseFragment;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment.FavoritesFragment;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment.HomeFragment;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment.RecordsFragment;

import java.util.ArrayList;

public final class VPAndTLAdapter extends FragmentStateAdapter {

    public final ArrayList<String> titles;
    /**
     * Tab icon drawables, in the same index order as titles.
     */
    public ArrayList<Integer> tabIcons;
    public ArrayList<BaseFragment<?>> fragments;

    public VPAndTLAdapter(MainActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "fragmentActivity");
        String[] titleArray = new String[3];
        String home = act.getString(R.string.Home);
        Intrinsics.checkNotNullExpressionValue(home, "getString(...)");
        titleArray[0] = home;
        String favorites = act.getString(R.string.Favorites);
        Intrinsics.checkNotNullExpressionValue(favorites, "getString(...)");
        titleArray[1] = favorites;
        String records = act.getString(R.string.Records);
        Intrinsics.checkNotNullExpressionValue(records, "getString(...)");
        titleArray[2] = records;
        titles = CollectionsKt.arrayListOf(titleArray);
        tabIcons = CollectionsKt.arrayListOf(new Integer[]{R.drawable.icon_home_selector, R.drawable.icon_favorite_selector,
                R.drawable.icon_record_selector});
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new FavoritesFragment());
        fragments.add(new RecordsFragment());
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 3 and is not read from fragments, so adding a tab means changing
        // both this value and the lists.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the same instance on every call for a position. Positions outside 0 to 2 throw
        // IndexOutOfBoundsException.
        BaseFragment<?> fragment = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        return fragment;
    }
}
