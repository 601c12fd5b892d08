/*
 * Folds per-event outcomes into one result: a success that follows an earlier failure means a
 * retry is needed. Traces: [fail, ok] gives RETRY_NEEDED, [ok, fail] gives RETRY_REDUNDANT, and no
 * failures (or no updates) gives ALL_EVENTS_SUCCEEDED.
 */
package com.norriria.watts.feature.event

import com.norriria.watts.feature.event.domain.model.EventDomainModel

class QueueSynchronisationStatus {
    private var anyFailed = false
    private var retryNeeded = false

    internal fun updateStatus(eventHandled: Boolean, _event: EventDomainModel) {
        if (!eventHandled) {
            anyFailed = true
        } else if (eventHandled && anyFailed) {
            retryNeeded = true
        }
    }

    internal fun evaluateResult() = when {
        !anyFailed -> QueueSynchronisationResult.ALL_EVENTS_SUCCEEDED
        anyFailed && retryNeeded -> QueueSynchronisationResult.AT_LEAST_ONE_FAILED_AND_RETRY_NEEDED
        else -> QueueSynchronisationResult.AT_LEAST_ONE_FAILED_BUT_RETRY_REDUNDANT
    }
}
