/*
 * Wraps action.reset() as a no-argument Function0 for use as a callback.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.core.common.interaction.Action

internal class ResetActionReference(private val action: Action<*>) : Function0<Unit> {
    override fun invoke() {
        return action.reset()
    }
}
