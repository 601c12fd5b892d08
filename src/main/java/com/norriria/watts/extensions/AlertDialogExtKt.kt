package com.norriria.watts.extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog

fun AlertDialog.showIfActivityRunning(activity: Activity) {
    // Showing is skipped, not deferred, once the activity is finishing or destroyed.
    if (!activity.isFinishing && !activity.isDestroyed) {
        this.show()
    }
}
