package com.norriria.watts.feature.dashboard.automaticdevice

import android.view.View

/**
 * The click listener of one control of a dashboard widget. The index names the control: the in-app
 * review's close (4) and no (6) dismiss the review and its yes (5) asks for it, the info icons of
 * the heating utilisation (3) and prices (10) widgets open the widget's info, and every other
 * control opens the widget.
 */
class DashboardWidgetClickListener(
    private val adapter: DashboardWidgetsAdapter,
    private val item: DashboardWidgetItem,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            3, 10 -> adapter.onWidgetInfoSelected?.invoke(item)
            4, 6 -> adapter.onInAppReviewDismissed?.invoke(item)
            5 -> adapter.onInAppReviewRequested?.invoke(item)
            else -> adapter.onWidgetSelected?.invoke(item)
        }
    }
}
