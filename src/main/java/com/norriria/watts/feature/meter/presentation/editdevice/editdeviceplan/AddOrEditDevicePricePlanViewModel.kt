/*
 * Fixed instant before which VARIABLE and FIXED plans may not start.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import java.time.Instant
import java.time.OffsetDateTime

val unsupportedDateCutoff: Instant = OffsetDateTime.parse("2020-12-31T23:00:00Z").toInstant()
