/*
 * Holds the body sent to record a new reading for one meter.
 */
package com.norriria.watts.feature.meter.data.remote.model

data class ReadingRequest(
    val meterId: String,
    val createdDate: String,
    val value: Double,
)
