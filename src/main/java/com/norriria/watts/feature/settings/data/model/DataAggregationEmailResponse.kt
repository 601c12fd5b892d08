/*
 * Holds the id and verification code returned for a data aggregation email.
 */
package com.norriria.watts.feature.settings.data.model

data class DataAggregationEmailResponse(
    val id: String,
    val verificationCode: String
)
