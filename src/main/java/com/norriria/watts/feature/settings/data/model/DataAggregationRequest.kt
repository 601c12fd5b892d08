/*
 * Request body pairing a user id, a locale string and an email address.
 */
package com.norriria.watts.feature.settings.data.model

data class DataAggregationRequest(val userId: String, val locale: String, val email: String)
