/*
 * ViewPager2 adapter that shows two price graph pages for one location, daily first and then
 * monthly. Each page fragment gets a navigation-args bundle that wraps the location id string in
 * LocationId. getItemTitle returns the matching title from string resources. Positions come from
 * the INDEX constants, so the count, the fragments and the titles must change together.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphFragment
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphFragmentArgs
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphFragment
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphFragmentArgs

@StabilityInferred(parameters = 0)
class NortaVelAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    val context: Context,
    val locationId: String
) : FragmentStateAdapter(manager, lifecycle) {

    /**
     * Must match the positions handled below; a larger count would make createFragment throw for
     * the extra page.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): BasePricesGraphFragment {
        return when (position) {
            INDEX_DAILY_FRAGMENT -> NortaVelDailyGraphFragment().apply {
                // Arguments are stored in the fragment's bundle, so they survive when the state
                // adapter recreates the fragment.
                arguments = NortaVelDailyGraphFragmentArgs(LocationId(locationId)).toBundle()
            }
            INDEX_MONTHLY_FRAGMENT -> NortaVelMonthlyGraphFragment().apply {
                arguments = NortaVelMonthlyGraphFragmentArgs(LocationId(locationId)).toBundle()
            }
            else -> throw IllegalArgumentException("Fragment for position $position does not exist")
        }
    }

    /**
     * Position 0 gives graph_title_day and 1 gives graph_title_month. Any other position throws,
     * as it does in createFragment.
     */
    fun getItemTitle(position: Int): String = when (position) {
        INDEX_DAILY_FRAGMENT -> context.resources.getString(R.string.graph_title_day)
        INDEX_MONTHLY_FRAGMENT -> context.resources.getString(R.string.graph_title_month)
        else -> throw IllegalArgumentException("Title for position $position does not exist")
    }
}
