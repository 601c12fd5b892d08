/*
 * Acts as a plain click function that calls onConnectClick for Connect, calls onErrorClick for
 * Error or NoNetworks, and does nothing for any other step.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step

class StepActionHandler(private val step: Step, private val onConnectClick: () -> Unit, private val onErrorClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        return when {
            step is Step.Connect -> onConnectClick()
            step is Step.Error || step == Step.NoNetworks -> onErrorClick()
            else -> Unit
        }
    }
}
