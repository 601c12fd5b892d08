/*
 * Tells whether the provider flags are still loading or already known, and once they are ready
 * holds one Boolean per provider.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

sealed class ProvidersAvailabilityState {
    object Loading : ProvidersAvailabilityState()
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

    /**
     * True only for the Loading object; every Ready instance gives false, whatever its flags.
     */
    val isLoading: Boolean
        get() = this == Loading
}
