/*
 * Progress of a location synchronisation: in progress, succeeded or failed.
 */
package com.norriria.watts.core.type.synchronisationstate

enum class LocationSynchronisationState {
    IN_PROGRESS,
    SUCCEEDED,
    FAILED,
}
