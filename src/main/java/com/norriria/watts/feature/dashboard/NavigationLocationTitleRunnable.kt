/*
 * Titles the dashboard action bar with the view model's location name, if an action bar exists.
 */
package com.norriria.watts.feature.dashboard

import android.view.View

class NavigationLocationTitleRunnable(view: View, private val activity: DashboardActivity) : Runnable {

    override fun run() {
        activity.supportActionBar?.title = activity.viewModel.getLocationName()
    }
}
