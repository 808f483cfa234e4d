package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment;

import android.content.Intent;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity;
import kotlin.jvm.functions.Function0;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;

/**
 * Turns a FavoriteEntity back into a Sounds object and opens the player with it.
 */
public final class PlayFavoriteAction extends Lambda implements Function0 {
    public final FavoriteEntity favorite;
    public final FavoritesFragment fragment;

    public PlayFavoriteAction(FavoriteEntity favoriteEntity, FavoritesFragment favoritesFragment) {
        super(0);
        this.favorite = favoriteEntity;
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke() {
        playFavorite();
        return Unit.INSTANCE;
    }

    public final void playFavorite() {
        // Image and name are looked up by resource entry name, so renaming a drawable or string
        // resource breaks stored favorites. The sound name is cut at its last "_" (before the sound's
        // number) for the lookup.
        Sounds sounds = new Sounds(this.favorite.sound, this.favorite.favoriteId, this.favorite.sortId, this.fragment.getResources().getIdentifier(this.favorite.imageName, "drawable", this.fragment.getHostActivity().getPackageName()), this.fragment.getResources().getIdentifier(StringsKt.substringBeforeLast(this.favorite.soundName, "_", this.favorite.soundName), "string", this.fragment.getHostActivity().getPackageName()));
        Intent intent = new Intent(this.fragment.getHostActivity(), SoundsPlayActivity.class);
        // SoundsPlayActivity reads the sound from the "favoriteSound" extra.
        intent.putExtra("favoriteSound", sounds);
        this.fragment.startActivity(intent);
    }
}
