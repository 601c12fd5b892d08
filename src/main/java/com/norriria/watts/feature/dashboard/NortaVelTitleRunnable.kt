/*
 * Recolors the toolbar and shows the electricity prices title.
 */
package com.norriria.watts.feature.dashboard

import android.view.View
import com.norriria.watts.R

class NortaVelTitleRunnable(view: View, private val activity: DashboardActivity) :
    Runnable {

    override fun run() {
        // The recolor call is inside the null check, so a missing action bar skips both steps.
        activity.supportActionBar?.let {
            activity.colorizeToolbar(R.color.lightBackground, R.color.colorPrimaryDark)
            it.setTitle(R.string.automatic_device_dashboard_electricity_prices_title)
        }
    }
}
