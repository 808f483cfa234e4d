/*
 * A Runnable whose work depends on kind; only kind 17 does anything, restyling the main screen's
 * home tabs. For that kind, target holds the selected index and arg holds the MainActivity, and
 * both are cast inside run.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityMainBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.TabHomeLayoutBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;

/**
 * A task posted to a view, chosen by kind. Kind 17 (the main screen, once its tabs are laid out):
 * gives the tab at the held position the selected look, in font pb, and the others font pm, as the
 * tab listener does on later changes.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PostRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Any other kind makes run do nothing.
        if (kind == 17) {
            ValueHolder selected = (ValueHolder) target;
            MainActivity activity = (MainActivity) arg;
            TabLayout tabLayout = ((ActivityMainBinding) activity.getViewBinding()).hometab;
            // Every tab is visited, not only the selected one, so a previously selected tab loses
            // its selected look.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View customView = tab != null ? tab.getCustomView() : null;
                // Tabs without a custom view are skipped.
                if (customView == null) {
                    continue;
                }
                // For value 1 with three tabs, tab 1 gets the selected state and font pb, while
                // tabs 0 and 2 lose it and get font pm.
                boolean isSelected = i == selected.value;
                // bind wraps the existing custom view instead of inflating a new one.
                TabHomeLayoutBinding binding = TabHomeLayoutBinding.bind(customView);
                binding.imgHome.setSelected(isSelected);
                binding.tvHome.setSelected(isSelected);
                binding.tvHome.setTypeface(ResourcesCompat.getFont(customView.getContext(), isSelected ? R.font.pb : R.font.pm));
            }
        }
    }
}
