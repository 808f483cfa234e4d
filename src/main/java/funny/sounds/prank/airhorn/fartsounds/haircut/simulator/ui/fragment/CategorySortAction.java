/*
 * Click callback that opens the category screen for one sort entry: invoke logs a category_click
 * analytics event named by the sort's name resource, then starts CategoryActivity with the sort
 * passed as the "sort" extra.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Parcelable;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import kotlin.jvm.functions.Function0;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.CategoryActivity;

import java.util.Locale;

public final class CategorySortAction extends Lambda implements Function0 {
    public final HomeFragment fragment;
    /**
     * Held as Object but cast to SettingSort and to Parcelable in openCategory, so any other type
     * fails with ClassCastException on click.
     */
    public final Object sort;

    public CategorySortAction(HomeFragment homeFragment, Object sort) {
        super(0);
        this.fragment = homeFragment;
        this.sort = sort;
    }

    @Override
    public final Object invoke() {
        openCategory();
        return Unit.INSTANCE;
    }

    public final void openCategory() {
        Configuration configuration = this.fragment.getResources().getConfiguration();
        configuration.locale = Locale.ENGLISH;
        // English context so the logged category name does not depend on the device language
        ContextWrapper wrapper = new ContextWrapper(this.fragment.getHostActivity().createConfigurationContext(configuration));
        // getResourceEntryName gives the resource's key as declared in the resources, not its
        // displayed text.
        Analytics.logEvent("category_click", wrapper.getResources().getResourceEntryName(((SettingSort) this.sort).getNameResId()));
        // The intent is built on the English-configured wrapper, which here only supplies the
        // package for resolving CategoryActivity.
        Intent intent = new Intent(wrapper, CategoryActivity.class);
        intent.putExtra("sort", (Parcelable) this.sort);
        this.fragment.startActivity(intent);
    }
}
