/*
 * Mutable paging cursor that holds the last loaded time and an exhausted flag.
 */
package com.norriria.watts.common.lazyloading

import org.threeten.bp.OffsetDateTime

class LazyLoadingStatus(
    val type: LazyLoadingType,
    var lastEntry: OffsetDateTime? = null,
    var isExhausted: Boolean = false
)
