/*
 * Shows save-email error messages in a modal alert with a title and an OK button, built from the
 * context of the given container view.
 */
package com.norriria.watts.feature.saveemail

import android.app.AlertDialog
import android.view.View
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler

class SaveEmailErrorHandler : DefaultErrorHandler() {
    override fun displayErrorMessage(container: View, message: String) {
        val builder = AlertDialog.Builder(container.context)
        builder
            .setTitle(R.string.error_title)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok) { _, _  ->
                // When the user clicks OK, then nothing happens.
            }
            .create().show()
    }
}
