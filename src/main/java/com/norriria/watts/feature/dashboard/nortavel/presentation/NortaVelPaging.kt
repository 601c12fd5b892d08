package com.norriria.watts.feature.dashboard.nortavel.presentation

import com.norriria.watts.common.Result
import com.norriria.watts.common.lazyloading.LazyLoadingStatus
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.OffsetDateTime

/**
 * The end of the page to load next: the start of the page loaded before it, or null for the first
 * page, which runs on into the future.
 */
val LazyLoadingStatus.filterBefore: OffsetDateTime?
    get() = lastEntry

/**
 * The start of the page to load next, as the status's lazy loading type steps it back.
 */
val LazyLoadingStatus.filterAfter: OffsetDateTime
    get() = type.getNextDate(this)

/**
 * Called when a page starts loading, once its bounds are read: the page's start becomes the end of
 * the next one.
 */
fun LazyLoadingStatus.prepare() {
    lastEntry = filterAfter
}

/**
 * Called with each list a page emits. Prices are only ever fetched from
 * ElectricityPriceRepository.INITIAL_RANGE_DATE_FROM on, so a page that reaches back before it, or
 * that holds no price, leaves nothing older to load.
 */
fun LazyLoadingStatus.afterEach(prices: List<ElectricityPriceDomainModel>) {
    val pageStart = lastEntry?.toJavaInstant() ?: return
    isExhausted = prices.isEmpty() ||
        !pageStart.isAfter(ElectricityPriceRepository.INITIAL_RANGE_DATE_FROM.toInstant())
}

/**
 * The prices of one page: from filterAfter on (the stored prices the repository observes) and,
 * when filterBefore is set, starting before it.
 */
fun ElectricityPriceRepository.observeNortaVel(
    filterBefore: OffsetDateTime?,
    filterAfter: OffsetDateTime,
    locationId: String
): Flow<List<ElectricityPriceDomainModel>> {
    val before = filterBefore?.toJavaInstant()
    return observeNortaVel(locationId, filterAfter.toJavaInstant())
        .map { prices -> prices.filter { before == null || it.from.isBefore(before) } }
}

private fun OffsetDateTime.toJavaInstant(): Instant = Instant.ofEpochSecond(toEpochSecond(), nano.toLong())

/**
 * Runs action with the data of a successful result; returns the result for chaining.
 */
inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

/**
 * Runs action with the exception of a failed result; returns the result for chaining.
 */
inline fun <T> Result<T>.onError(action: (Exception) -> Unit): Result<T> {
    if (this is Result.Error) action(exception)
    return this
}
