/*
 * AppCompat dialog fragment that runs a callback set through setOnDismiss each time onDismiss
 * fires. The callback is held by a DialogDismissImpl.
 */
package com.norriria.watts.util.dialog.dismiss

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * A dialog fragment that has a callback for the dismiss event.
 */
abstract class DismissDialogFragment : AppCompatDialogFragment(), DialogDismiss {
    private val dialogDismiss = DialogDismissImpl()
    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs first, and the superclass dismissal logic runs afterwards.
        invokeOnDismiss()
        super.onDismiss(dialog)
    }

    override fun invokeOnDismiss() {
        dialogDismiss.invokeOnDismiss()
    }

    override fun setOnDismiss(onDismiss: () -> Unit) {
        dialogDismiss.setOnDismiss(onDismiss)
    }
}
