/*
 * Forwards each unhandled error event's exception to the callback, except cancelled requests.
 */
package com.norriria.watts.common.events

import com.norriria.watts.common.api.exception.RequestCancelledException

class ErrorEventObserver<T : Exception>(private val onEventUnhandledContent: (Exception) -> Unit) :
    EventObserver<T>(onEventUnhandledContent) {

    override fun onChanged(value: Event<out T>) {
        val exception = value.getContentIfNotHandled()
        // Cancellations are still marked handled by the call above, so they are never delivered
        // again.
        if (exception != null && exception !is RequestCancelledException) {
            onEventUnhandledContent(exception)
        }
    }

}
