/*
 * Three outcomes: every event succeeded, or at least one failed and a retry is either redundant or
 * needed.
 */
package com.norriria.watts.feature.event

enum class QueueSynchronisationResult {
    ALL_EVENTS_SUCCEEDED,
    AT_LEAST_ONE_FAILED_BUT_RETRY_REDUNDANT,
    AT_LEAST_ONE_FAILED_AND_RETRY_NEEDED,
}
