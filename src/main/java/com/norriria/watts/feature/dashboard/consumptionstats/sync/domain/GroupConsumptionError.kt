/*
 * Error type for group consumption reads; Generic wraps a cause and otherwise defaults to a new
 * Exception.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain

sealed class GroupConsumptionError : Exception() {
    data class Generic(
        val throwable: Throwable = Exception("Generic group consumption reading error occurred")
    ) : GroupConsumptionError()
}
