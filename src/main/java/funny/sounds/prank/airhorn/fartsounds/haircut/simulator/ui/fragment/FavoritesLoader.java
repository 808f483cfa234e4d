/*
 * Callback that receives the loaded favorites and turns them into the list the favorites screen
 * shows. It reads the stored favorite id string, keeps the order of those ids, puts loaded entries
 * not covered by them at the front, and pushes the result into the fragment's adapter. Afterwards
 * it switches between the list and the empty-state view and sets matching backgrounds. The
 * fragment and the list it fills come from FavoritesFragment, which creates a new loader and list
 * on every reload.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.basic.lib.withbinding.BasicRvAdapter;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Callback1;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImagePreloader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import kotlin.text.StringsKt;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.FragmentFavoritesfragmentBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavoritesLoader extends Lambda implements Function1, Callback1 {
    /**
     * Starts empty and is filled only by invoke; the adapter receives this same list object.
     */
    public final List<FavoriteEntity> favoriteList;
    public final FavoritesFragment fragment;

    public FavoritesLoader(ArrayList<FavoriteEntity> arrayList, FavoritesFragment favoritesFragment) {
        super(1);
        this.favoriteList = arrayList;
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((List<FavoriteEntity>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<FavoriteEntity> list) {
        // Ids are stored as one string joined by "|", and limit 0 puts no cap on the number of
        // pieces. For example "5|2|" splits into "5", "2" and "", and the empty piece is dropped
        // below, as is the lone "" from an empty string.
        Iterable favoriteIds = StringsKt.split((CharSequence) PreferenceStore.getInstance().getFavoriteIds(), new String[]{"|"}, false, 0);
        ArrayList nonEmptyIds = new ArrayList();
        for (Object id : favoriteIds) {
            if (((String) id).length() > 0) {
                nonEmptyIds.add(id);
            }
        }
        // Without stored ids the loaded list is shown as is; a null list leaves favoriteList
        // empty, so only the empty state is shown.
        if (nonEmptyIds.isEmpty()) {
            if (list != null) {
                List favoriteList = this.favoriteList;
                FavoritesFragment favoritesFragment = this.fragment;
                favoriteList.addAll(list);
                BasicRvAdapter adapter = favoritesFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.setDataList(favoriteList);
            }
        } else {
            ArrayList storedIds = new ArrayList();
            for (Object item : nonEmptyIds) {
                String it = (String) item;
                // parseInt throws NumberFormatException if a stored piece is not a whole number.
                Integer numValueOf = Integer.valueOf(Integer.parseInt(it));
                storedIds.add(numValueOf);
            }
            Iterator iterator = storedIds.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Each stored id is used as a 1-based index into the sorted catalog, hence id - 1:
                // id 5 reads index 4. An id larger than the catalog size throws
                // IndexOutOfBoundsException.
                int id = ((Integer) item).intValue();
                // An id whose row is gone (un-favourited on the sound screen) is skipped.
                if (list != null && !containsId(list, id)) {
                    continue;
                }
                // A null loaded list skips the check above, so every stored id becomes an entry.
                List favoriteList2 = this.favoriteList;
                List<Sounds> sounds = SoundCatalog.INSTANCE.getSortedSounds();
                // The entry is rebuilt from the catalog, not taken from the loaded list: image and
                // name are kept as resource entry names, and the name gets "_" plus
                // ImagePreloader.keyFor(path) appended, which PlayFavoriteAction cuts off again at
                // the last "_".
                favoriteList2.add(new FavoriteEntity(sounds.get(id - 1).getId(), sounds.get(id - 1).getSortId(), this.fragment.getHostActivity().getResources().getResourceEntryName(sounds.get(id - 1).getImageResId()), sounds.get(id - 1).getPath(), this.fragment.getHostActivity().getResources().getResourceEntryName(sounds.get(id - 1).getNameResId()) + "_" + ImagePreloader.keyFor(sounds.get(id - 1).getPath())));
            }
            // Loaded entries whose ids are not stored (favourites added since the last reorder) go
            // first.
            if (list != null) {
                // Walking backwards and inserting at index 0 keeps those entries in their original
                // order ahead of the stored ones. Entries already in the list are skipped.
                for (int i = list.size() - 1; -1 < i; i--) {
                    Object item = list.get(i);
                    List favoriteList3 = this.favoriteList;
                    FavoriteEntity favorite = (FavoriteEntity) item;
                    // Worked case: stored "5|2" with loaded ids 2, 5, 9, 11 gives 5, 2 from the
                    // loop above; walking back, 11 goes to index 0, then 9 in front of it, while 5
                    // and 2 are skipped, so the adapter gets 9, 11, 5, 2.
                    if (!storedIds.contains(Integer.valueOf(favorite.favoriteId))) {
                        favoriteList3.add(0, favorite);
                    }
                }
            }
            List favoriteList4 = this.favoriteList;
            BasicRvAdapter adapter2 = this.fragment.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter gets the same list object this loader filled.
            adapter2.setDataList(favoriteList4);
        }
        // Empty state: the list is hidden, the placeholder shown and the list background cleared;
        // the layout background is left unchanged on this path.
        if (this.favoriteList.isEmpty()) {
            View recyclerView = ((FragmentFavoritesfragmentBinding) this.fragment.getViewBinding()).rvFavorite;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            ((FragmentFavoritesfragmentBinding) this.fragment.getViewBinding()).favoriteNullState.setVisibility(View.VISIBLE);
            View recyclerViewBackground = ((FragmentFavoritesfragmentBinding) this.fragment.getViewBinding()).rvFavorite;
            if (recyclerViewBackground != null) {
                recyclerViewBackground.setBackground(ContextCompat.getDrawable(this.fragment.getHostActivity(), R.drawable.transparent));
                return;
            }
            return;
        }
        // The non-empty state reverses each of those settings and also sets the screen background.
        View favoriteLayout = ((FragmentFavoritesfragmentBinding) this.fragment.getViewBinding()).fragmentFavorite;
        if (favoriteLayout != null) {
            favoriteLayout.setBackground(this.fragment.getHostActivity().getDrawable(R.drawable.home_bg));
        }
        View recyclerView2 = ((FragmentFavoritesfragmentBinding) this.fragment.getViewBinding()).rvFavorite;
        if (recyclerView2 != null) {
            recyclerView2.setVisibility(View.VISIBLE);
        }
        ((FragmentFavoritesfragmentBinding) this.fragment.getViewBinding()).favoriteNullState.setVisibility(View.GONE);
        View recyclerView3 = ((FragmentFavoritesfragmentBinding) this.fragment.getViewBinding()).rvFavorite;
        if (recyclerView3 != null) {
            recyclerView3.setBackground(ContextCompat.getDrawable(this.fragment.getHostActivity(), R.drawable.bg_rv_favorites));
        }
    }

    private static boolean containsId(List<FavoriteEntity> list, int favoriteId) {
        // Linear scan over the loaded list; returns on the first entry with a matching favoriteId.
        for (FavoriteEntity entity : list) {
            if (entity.favoriteId == favoriteId) {
                return true;
            }
        }
        return false;
    }
}
