/*
 * Fallback start instant used when a location has never synced.
 */
package com.norriria.watts.velvonex.feature.co2.data

import java.time.Instant

val earliestSyncDate = Instant.parse("2018-01-01T00:00:00Z")
