/*
 * Supplies ViewPager2 with one consumption graph page for each stats tab (yearly, quarterly,
 * monthly and daily), matching each position to a tab through the AutomaticDeviceStatsTab indices.
 * The page count comes from tabCount, and getItemTitle gives the localized label for the same
 * positions, so titles line up with pages. In both methods, a position that matches no tab index
 * throws IllegalArgumentException.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norriria.watts.R
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsTab.DAILY_FRAGMENT
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsTab.MONTHLY_FRAGMENT
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsTab.QUARTERLY_FRAGMENT
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsTab.YEARLY_FRAGMENT
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphFragment

class AutomaticDeviceStatsAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val context: Context,
) : FragmentStateAdapter(manager, lifecycle) {

    /**
     * Equals the number of tab enum values, so a value added there without a branch below makes
     * its position throw.
     */
    override fun getItemCount() = tabCount

    fun getItemTitle(position: Int): String {
        // Compares against each tab index in turn; for example, a position equal to
        // MONTHLY_FRAGMENT.index skips two branches and returns the monthly tab string.
        return if (position == YEARLY_FRAGMENT.index) context.resources.getString(R.string.graph_filter_yearly_tab)
        else if (position == QUARTERLY_FRAGMENT.index) context.resources.getString(R.string.graph_filter_quarterly_tab)
        else if (position == MONTHLY_FRAGMENT.index) context.resources.getString(R.string.graph_filter_monthly_tab)
        else if (position == DAILY_FRAGMENT.index) context.resources.getString(R.string.graph_filter_daily_tab)
        else throw IllegalArgumentException("Title for position $position does not exist")
    }

    override fun createFragment(position: Int): BaseConsumptionGraphFragment<out BaseConsumptionGraphViewModel<out Consumption>, out Consumption> {
        // Returns a new fragment on each call, leaving FragmentStateAdapter to keep and restore
        // page state.
        return if (position == YEARLY_FRAGMENT.index) AutomaticDeviceYearlyGraphFragment()
        else if (position == MONTHLY_FRAGMENT.index) AutomaticDeviceMonthlyGraphFragment()
        else if (position == DAILY_FRAGMENT.index) AutomaticDeviceDailyGraphFragment()
        else if (position == QUARTERLY_FRAGMENT.index) AutomaticDeviceQuarterlyGraphFragment()
        else throw IllegalArgumentException("Fragment for position $position does not exist")
    }
}
