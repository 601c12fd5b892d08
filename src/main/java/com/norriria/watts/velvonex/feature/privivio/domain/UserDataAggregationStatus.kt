/*
 * Pairs an aggregation transaction status with its verification code as one immutable value.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

data class UserDataAggregationStatus(
    val status: UserDataAggregationTransactionStatus,
    val verificationCode: String
)
