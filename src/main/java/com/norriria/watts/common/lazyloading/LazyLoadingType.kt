package com.norriria.watts.common.lazyloading

import org.threeten.bp.OffsetDateTime

/**
 * @property getNextDate return date when next valueList should be loaded
 * @property isExhausted return true if there are no more data to be loaded for lazy loading
 */
interface LazyLoadingType {

    fun getNextDate(lazyLoadingStatus: LazyLoadingStatus): OffsetDateTime

    /**
     * Returns true when the range from dateFrom to dateTo is wider than one page.
     */
    fun isExhausted(dateFrom: OffsetDateTime, dateTo: OffsetDateTime): Boolean
}
