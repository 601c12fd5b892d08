/*
 * Contract for showing an error on a view, given a string resource, plain text or a throwable.
 */
package com.norriria.watts.common.errorhandler

import android.view.View
import androidx.annotation.StringRes

interface ErrorHandler {
    fun showError(container: View, @StringRes messageRes: Int)

    fun showError(container: View, message: String)

    fun showError(container: View, throwable: Throwable)
}
