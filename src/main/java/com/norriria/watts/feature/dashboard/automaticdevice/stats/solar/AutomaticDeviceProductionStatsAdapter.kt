/*
 * Feeds a ViewPager2 with four production graph pages: yearly, quarterly, monthly and daily.
 * createFragment and getItemTitle both match a position against the index of an
 * AutomaticDeviceStatsTab entry. They return the page's fragment and its tab label, and any
 * unmatched position throws IllegalArgumentException. getItemCount is a fixed 4, so those four tab
 * indices must cover positions 0 through 3. Otherwise the pager would request a position that both
 * methods reject.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norriria.watts.R
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsTab
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly.AutomaticDeviceProductionMonthlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly.AutomaticDeviceProductionQuarterlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly.AutomaticDeviceProductionYearlyGraphFragment

class AutomaticDeviceProductionStatsAdapter(private val fragment : Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Titles come from the hosting fragment's resources, so this needs the fragment attached to a
     * context.
     */
    fun getItemTitle(position: Int): String {
        return when (position) {
            AutomaticDeviceStatsTab.YEARLY_FRAGMENT.index -> fragment.resources.getString(R.string.stats_tab_year)
            AutomaticDeviceStatsTab.QUARTERLY_FRAGMENT.index -> fragment.resources.getString(R.string.stats_tab_quarter)
            AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index -> fragment.resources.getString(R.string.stats_tab_month)
            AutomaticDeviceStatsTab.DAILY_FRAGMENT.index -> fragment.resources.getString(R.string.stats_tab_day)
            else -> throw IllegalArgumentException("Title for position $position does not exist")
        }
    }

    /**
     * The return type is narrowed to the base production graph fragment, so every branch must
     * return a subclass of it. FragmentStateAdapter calls this whenever it needs a fresh page for
     * a position.
     */
    override fun createFragment(position: Int): BaseAutomaticDeviceProductionGraphFragment<out BaseAutomaticDeviceProductionGraphViewModel<out Consumption>, out Consumption> {
        return when (position) {
            AutomaticDeviceStatsTab.YEARLY_FRAGMENT.index -> AutomaticDeviceProductionYearlyGraphFragment()
            AutomaticDeviceStatsTab.QUARTERLY_FRAGMENT.index -> AutomaticDeviceProductionQuarterlyGraphFragment()
            AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index -> AutomaticDeviceProductionMonthlyGraphFragment()
            AutomaticDeviceStatsTab.DAILY_FRAGMENT.index -> AutomaticDeviceProductionDailyGraphFragment()
            else -> throw IllegalArgumentException("Fragment for position $position does not exist")
        }
    }

    override fun getItemCount(): Int {
        // This must stay equal to the number of tab indices handled above; adding a tab means
        // updating all three methods.
        return 4
    }
}
