/*
 * Converts a new reading into its request body.
 */
package com.norriria.watts.feature.meter.data.remote.model

import com.norriria.watts.feature.meter.domain.model.manual.NewReadingModel
import java.time.ZoneOffset

fun NewReadingModel.toRequest(): ReadingRequest {
    // Midnight is pinned to UTC, not the device zone, so the sent instant ends in T00:00:00Z.
    val instant = this.createdDate
        .atStartOfDay()
        .toInstant(ZoneOffset.UTC)
    return ReadingRequest(
        meterId = this.meterId,
        createdDate = instant.toString(),
        value = this.value
    )
}
