package com.norriria.watts.common.events

import androidx.lifecycle.Observer

/** Passes an Event's content to the callback only the first time it is seen. */
open class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
