package com.norriria.watts.util.dialog.dismiss

/**
 * Adds a dismiss listener to a dialog
 */
interface DialogDismiss {
    /**
     * Runs the listener last given to setOnDismiss. Each call replaces the previous listener.
     */
    fun invokeOnDismiss()
    fun setOnDismiss(onDismiss: () -> Unit)
}
