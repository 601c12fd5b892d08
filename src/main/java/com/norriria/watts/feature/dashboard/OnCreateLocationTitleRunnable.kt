/*
 * Titles the action bar with the view model's location name, when an action bar exists.
 */
package com.norriria.watts.feature.dashboard

import android.view.View

class OnCreateLocationTitleRunnable(view: View, private val activity: DashboardActivity) : Runnable {

    override fun run() {
        activity.supportActionBar?.title = activity.viewModel.getLocationName()
    }
}
