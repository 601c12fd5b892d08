/*
 * Defines a two-second kotlin.time Duration, visible across the module because it is internal.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val DEFAULT_TIMEOUT = 2.toDuration(DurationUnit.SECONDS)
