/*
 * Pairs a transaction status with its verification code.
 */
package com.norriria.watts.feature.settings.domain.model

data class DataAggregationStatus(
    val status: TransactionStatus,
    val verificationCode: String
)
