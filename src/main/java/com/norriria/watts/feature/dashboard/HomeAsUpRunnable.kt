/*
 * Turns on the activity's action bar home-as-up button with a back chevron icon.
 */
package com.norriria.watts.feature.dashboard

import android.view.View
import com.norriria.watts.R

class HomeAsUpRunnable(view: View, private val activity: DashboardActivity) : Runnable {

    override fun run() {
        activity.apply {
            // Skipped entirely when the activity has no action bar.
            supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_back_chevron_dark_gray)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }
}
