/*
 * Dagger-injected dialog fragment that runs a caller-set callback whenever it is dismissed. The
 * callback itself is held by a DialogDismissImpl.
 */
package com.norriria.watts.util.dialog.dismiss

import android.content.DialogInterface
import dagger.android.support.DaggerAppCompatDialogFragment

/**
 * Base for DaggerAppCompatDialogFragment with a listener that happens onDismiss
 */
abstract class DaggerDismissDialogFragment: DaggerAppCompatDialogFragment(), DialogDismiss {
    private val dialogDismiss = DialogDismissImpl()
    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the superclass handles the dismissal.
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
