/*
 * Recolors the dashboard toolbar and titles it with the news string.
 */
package com.norriria.watts.feature.dashboard

import android.view.View
import com.norriria.watts.R

class NewsTitleRunnable(view: View, private val activity: DashboardActivity) : Runnable {

    override fun run() {
        // Without an action bar, the toolbar is not recolored either.
        activity.supportActionBar?.let {
            activity.colorizeToolbar(R.color.lightBackground, R.color.colorPrimaryDark)
            it.setTitle(R.string.news_toolbar)
        }
    }
}
