/*
 * Maps an email response to a domain status that is always InProgress, carrying over only the
 * verification code and dropping the id.
 */
@file:JvmName("DataAggregationEmailResponseKt")

package com.norriria.watts.feature.settings.data.model

import com.norriria.watts.feature.settings.domain.model.DataAggregationStatus
import com.norriria.watts.feature.settings.domain.model.TransactionStatus

fun DataAggregationEmailResponse.toDomainModel(): DataAggregationStatus = DataAggregationStatus(
    status = TransactionStatus.InProgress,
    verificationCode = this.verificationCode
)
