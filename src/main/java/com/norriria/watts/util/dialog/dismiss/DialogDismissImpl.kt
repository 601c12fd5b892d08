/*
 * Holds a single dismiss callback. Each setOnDismiss call replaces the previous callback, and
 * until one is set, invokeOnDismiss runs a no-op.
 */
package com.norriria.watts.util.dialog.dismiss

import androidx.fragment.app.DialogFragment

/**
 * Concretion for the interface DialogDismiss
 */
class DialogDismissImpl : DialogFragment(), DialogDismiss {
    private var onDismissAction: () -> Unit = { }

    override fun invokeOnDismiss() {
        onDismissAction()
    }

    override fun setOnDismiss(onDismiss: () -> Unit) {
        onDismissAction = onDismiss
    }
}
