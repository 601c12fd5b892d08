/*
 * Keeps a process-wide on/off flag that starts as true.
 */
package com.norriria.watts.velvonex

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object VelvoNexAppUtil {

    private val _enabled = MutableStateFlow(value = true)
    /**
     * Being a StateFlow, setting the value it already holds notifies no collectors.
     */
    val isEnabled: StateFlow<Boolean> = _enabled

    fun reset() {
        setEnabled(true)
    }

    fun setEnabled(isEnabled: Boolean) {
        _enabled.value = isEnabled
    }
}
