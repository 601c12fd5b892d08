/*
 * IOException subtype built from either a message text or a wrapped, possibly null, cause.
 */
package com.norriria.watts.util.network.connectivity

import androidx.compose.runtime.internal.StabilityInferred

import java.io.IOException

@StabilityInferred(parameters = 0)
class TokenException : IOException {
    constructor(msg: String) : super(msg)
    constructor(cause:Throwable?) : super(cause)
}
