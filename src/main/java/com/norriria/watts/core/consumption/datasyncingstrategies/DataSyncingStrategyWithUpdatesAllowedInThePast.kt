/*
 * Defines a syncing strategy that fetches data for a subject in one of two ways, over a fixed
 * range between two instants or as updates from a start instant onward, with each fetch suspending
 * and wrapping its outcome in a Result.
 */
package com.norriria.watts.core.consumption.datasyncingstrategies

import java.time.Instant

import kotlin.Result

interface DataSyncingStrategyWithUpdatesAllowedInThePast<SUBJECT, RESULT> : BaseDataSyncingStrategy<SUBJECT> {

    suspend fun fetchDataForFixedRange(subject: SUBJECT, dateFrom: Instant, dateTo: Instant): Result<RESULT>

    /**
     * Unlike fetchDataForFixedRange, this takes no end instant.
     */
    suspend fun fetchDataUpdatesFromDate(subject: SUBJECT, dateFrom: Instant): Result<RESULT>

}
