package com.norriria.watts.extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog

fun AlertDialog.showIfActivityRunning(activity: Activity) {
    // Showing is skipped, not deferred, once the activity is finishing or destroyed.
    if (!activity.isFinishing && !activity.isDestroyed) {
        this.show()
    }
}

/** Shows the dialog with the platform's dialog animation, unless the activity is gone. */
fun AlertDialog.showWithAnimation(activity: Activity?) {
    if (activity == null || activity.isFinishing || activity.isDestroyed) return
    window?.attributes?.windowAnimations = android.R.style.Animation_Dialog
    show()
}
