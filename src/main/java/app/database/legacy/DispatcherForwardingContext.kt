/*
 * Rewraps every replacement coroutine context as another DispatcherForwardingContext. Before it
 * does, it resets the old ForwardingDispatcher's dispatchState to 0 whenever the dispatcher
 * differs between the old and new contexts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.legacy

import coil3.compose.internal.ForwardingCoroutineContext
import coil3.compose.internal.getDispatcher

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher

internal class DispatcherForwardingContext(context: CoroutineContext) : ForwardingCoroutineContext(context) {

    override fun newContext(oldContext: CoroutineContext, newContext: CoroutineContext): ForwardingCoroutineContext {
        val oldDispatcher: CoroutineDispatcher? = getDispatcher(oldContext)
        // getDispatcher may yield null for either context. A null new dispatcher still differs
        // from a forwarding old one, so that case also resets it.
        val newDispatcher: CoroutineDispatcher? = getDispatcher(newContext)
        // Reset the old forwarding dispatcher once the dispatcher changes.
        if (oldDispatcher is ForwardingDispatcher && oldDispatcher != newDispatcher) {
            oldDispatcher.dispatchState = 0
        }
        return DispatcherForwardingContext(newContext)
    }
}
