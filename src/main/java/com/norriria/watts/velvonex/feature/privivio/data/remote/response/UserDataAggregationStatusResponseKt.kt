/*
 * Maps a parsed status reply onto the domain status, turning the numeric status into an enum value
 * and a null verification code into an empty string.
 */
@file:JvmName("UserDataAggregationStatusResponseKt")

package com.norriria.watts.velvonex.feature.privivio.data.remote.response

import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationStatus
import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationTransactionStatus

fun UserDataAggregationStatusResponse.toDomainModel(): UserDataAggregationStatus {
    return UserDataAggregationStatus(
        status = when (status) {
            // Codes 1 to 3 map in order, so 3 gives Completed; a null status or any other number,
            // such as 0 or 4, falls through to None.
            1 -> UserDataAggregationTransactionStatus.NotStarted
            2 -> UserDataAggregationTransactionStatus.InProgress
            3 -> UserDataAggregationTransactionStatus.Completed
            else -> UserDataAggregationTransactionStatus.None
        },
        verificationCode = verificationCode.orEmpty(),
    )
}
