/*
 * Progress of a device synchronisation: in progress, succeeded or failed.
 */
package com.norriria.watts.core.type.synchronisationstate

enum class DeviceSynchronisationState {
    IN_PROGRESS,
    SUCCEEDED,
    FAILED,
}
