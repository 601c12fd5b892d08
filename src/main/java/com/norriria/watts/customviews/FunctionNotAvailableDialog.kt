/*
 * Shows an alert dialog saying a function is not available, with one OK button that dismisses it.
 * The dialog is not shown if the given activity is finishing or destroyed.
 */
package com.norriria.watts.customviews

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norriria.watts.R
import com.norriria.watts.extensions.showIfActivityRunning
import app.dialog2.DismissDialogClickListener
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve any activity.
 */
class FunctionNotAvailableDialog @Inject constructor() {
    fun show(activity: AppCompatActivity) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(activity.resources.getString(R.string.dialog_function_not_available))
            .setMessage(activity.resources.getString(R.string.dialog_function_not_available_text))
            .setPositiveButton(activity.resources.getString(R.string.dialog_button_ok), DismissDialogClickListener())
            .create()
            .showIfActivityRunning(activity)
    }
}
