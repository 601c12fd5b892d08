package app.tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Listener TabLayout implements to receive {@link ViewPager} adapter change events so that it can stay up-to-date.
 */
public final class ViewPagerAdapterChangeListener implements ViewPager.OnAdapterChangeListener {

    /**
     * Tab layout told about adapter swaps; fixed for this listener's lifetime.
     */
    public final TabLayout tabLayout;

    /**
     * Passed on unchanged with every adapter change, so set it before the adapter is replaced.
     */
    public boolean updateIndicators;

    public ViewPagerAdapterChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onAdapterChanged(
            @NonNull ViewPager viewPager,
            @Nullable PagerAdapter oldAdapter,
            @Nullable PagerAdapter newAdapter) {
        // Only react to changes of the pager the tab layout is attached to
        if (tabLayout.T == viewPager) {
            tabLayout.i(newAdapter, updateIndicators);
        }
    }
}
