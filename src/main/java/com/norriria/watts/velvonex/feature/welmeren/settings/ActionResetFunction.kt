/*
 * Wraps an Action as a no-argument function that calls its reset each time it is invoked.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import com.norriria.watts.core.common.interaction.Action

internal class ActionResetFunction(private val receiver: Action<*>) : () -> Unit {
    override fun invoke() {
        receiver.reset();
    }
}
