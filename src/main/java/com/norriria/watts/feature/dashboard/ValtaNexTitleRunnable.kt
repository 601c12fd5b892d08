/*
 * Recolors the toolbar and titles it with the view model's location name.
 */
package com.norriria.watts.feature.dashboard

import android.view.View
import com.norriria.watts.R

class ValtaNexTitleRunnable(view: View, private val activity: DashboardActivity) : Runnable {

    override fun run() {
        activity.supportActionBar?.let {
            // A different color pair from the one the other title runnables pass.
            activity.colorizeToolbar(R.color.watts_live_primary, R.color.white)
            it.title = activity.viewModel.getLocationName()
        }
    }
}
