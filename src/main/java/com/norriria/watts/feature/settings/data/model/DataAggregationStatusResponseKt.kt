/*
 * Maps a status response to the domain model, decoding the integer status through
 * TransactionStatus.getFromInt and turning a null verification code into an empty string.
 */
@file:JvmName("DataAggregationStatusResponseKt")

package com.norriria.watts.feature.settings.data.model

import com.norriria.watts.feature.settings.domain.model.DataAggregationStatus
import com.norriria.watts.feature.settings.domain.model.TransactionStatus

fun DataAggregationStatusResponse.toDomainModel(): DataAggregationStatus = DataAggregationStatus(
    status = TransactionStatus.getFromInt(status),
    verificationCode = this.verificationCode.orEmpty()
)
