/*
 * Adds an AlertDialog.Builder extension that creates the dialog, applies the imported
 * showWithAnimation to it inside apply, and returns that dialog, plus an empty injectable class.
 */
package com.norriria.watts.component.alertdialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.norriria.watts.extensions.showWithAnimation

fun AlertDialog.Builder.showWithAnimation(activity: Activity?): AlertDialog {
    return create().apply {
        showWithAnimation(activity)
    }
}

/** Injectable maker of the app's alert dialogs. */
class WattsAlertDialogBuilder @javax.inject.Inject constructor()
