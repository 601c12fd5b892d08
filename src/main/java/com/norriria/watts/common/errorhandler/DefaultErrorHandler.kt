/*
 * Shows errors as a long Snackbar on the given view, resolving string resources through that view.
 * A throwable is turned into a message by its runtime class through DefaultErrorMessages.
 */
package com.norriria.watts.common.errorhandler

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import javax.inject.Inject
import kotlin.reflect.KClass

open class DefaultErrorHandler @Inject constructor(): ErrorHandler{

    /**
     * Points to the same map object as DefaultErrorMessages, so entries added there later are seen
     * here.
     */
    val specificThowableMessageMap: Map<KClass<*>, Int> = DefaultErrorMessages.messages

    override fun showError(container: View, message: String) {
        displayErrorMessage(container, message)
    }

    override fun showError(container: View, messageRes: Int) {
        val message = container.resources.getString(messageRes)
        displayErrorMessage(container, message)
    }

    override fun showError(container: View, throwable: Throwable) {
        val resources = container.resources
        // The lookup matches the exact class only. A subclass of a mapped exception therefore gets
        // the unknown-error message.
        val messageRes: Int = specificThowableMessageMap[throwable::class] ?: R.string.error_unknown_error

        val message = resources.getString(messageRes)
        displayErrorMessage(container, message)
    }

    open fun displayErrorMessage(container: View, message: String){
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show()
    }

}
