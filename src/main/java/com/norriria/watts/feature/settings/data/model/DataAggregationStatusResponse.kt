/*
 * Raw integer status and optional verification code for a data aggregation.
 */
package com.norriria.watts.feature.settings.data.model

data class DataAggregationStatusResponse(
    val status: Int,
    val verificationCode: String?
)
