package com.norriria.watts.feature.dashboard.nortavel.domain

import java.io.Serializable

/**
 * Value class identifying a price plan, wrapping the ids of both
 * user defined and utility price plans.
 */
@JvmInline
value class DevicePricePlanId(val id: String):Serializable
