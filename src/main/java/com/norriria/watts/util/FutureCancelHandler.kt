/*
 * When invoked, ignores the throwable and cancels the future without interrupting a running task.
 */
package com.norriria.watts.util

import com.google.common.util.concurrent.ListenableFuture

class FutureCancelHandler(private val future: ListenableFuture<Any?>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        future.cancel(false)
    }
}
