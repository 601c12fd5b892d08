/*
 * Sets the dashboard activity's toolbar title to the selected location's name; MenuFragment runs
 * it just before its view draws.
 */
package com.norriria.watts.feature.menu.presentation

import android.view.View
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.toolbar
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

internal class TitlePreDrawRunnable(
    val view: View,
    val fragment: MenuFragment,
    val event: Event<LocationDomainModel>?
) : Runnable {

    /**
     * The cast requires the fragment to be hosted by DashboardActivity, otherwise it throws. A
     * null toolbar skips the update, and a null event or name sets an empty title.
     */
    override fun run() {
        (fragment.requireActivity() as DashboardActivity).dataBinding.toolbar?.apply {
            title = event?.peekContent()?.locationName ?: ""
        }
    }

}
