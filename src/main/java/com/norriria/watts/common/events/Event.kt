/*
 * Wraps a value so that getContentIfNotHandled returns it once and then null, while peekContent
 * returns it every time.
 */
package com.norriria.watts.common.events

import java.io.Serializable

open class Event<T>(private val content: T) : Serializable {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
