package com.norriria.watts.feature.meter.domain.model

/**
 * Synchronisation states for a device.
 */
enum class DeviceSynchronisationState {

    /**
     * the device is undergoing synchronisation
     */
    IN_PROGRESS,

    /**
     * synchronisation operation succeeded
     */
    SUCCEEDED,

    /**
     * synchronisation failed
     */
    FAILED
}
