/*
 * Converts a parsed email reply into the domain status: the status is always InProgress, since
 * this reply has no status field, and the code is passed through unchanged.
 */
@file:JvmName("UserDataAggregationEmailResponseKt")

package com.norriria.watts.velvonex.feature.privivio.data.remote.response

import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationStatus
import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationTransactionStatus

fun UserDataAggregationEmailResponse.toDomainModel(): UserDataAggregationStatus {
    return UserDataAggregationStatus(
        status = UserDataAggregationTransactionStatus.InProgress,
        verificationCode = verificationCode
    )
}
