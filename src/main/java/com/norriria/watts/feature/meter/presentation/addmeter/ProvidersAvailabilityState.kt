/*
 * Models provider availability as either still loading or known, with Ready holding one on/off
 * flag per provider.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class ProvidersAvailabilityState {

    /**
     * True only for the Loading object; any Ready value reports false, whatever its flags.
     */
    val isLoading: Boolean
        get() = this == Loading

    @StabilityInferred(parameters = 1)
    object Loading : ProvidersAvailabilityState()

    @StabilityInferred(parameters = 1)
    data class Ready(
        val isAalborgWaterEnabled: Boolean,
        val isHelsingorEnabled: Boolean,
        val isNovafosEnabled: Boolean,
        val isHasselagerKoltEnabled: Boolean,
        val isGrejsEnabled: Boolean,
        val isSoendersoeEnabled: Boolean,
        val isHilleroedEnabled: Boolean,
        val isValtaNexEnabled: Boolean
    ) : ProvidersAvailabilityState()
}
