/*
 * Holds one consent row's display state, with mutable date, agreement and loading values.
 */
package com.norriria.watts.feature.settings.domain.model

import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant

data class ConsentListItem(
    val id: String,
    val header: String?,
    val body: String?,
    var date: Instant?,
    var hasAgreed: Boolean,
    var isLoading: Boolean = false,
) {
    /**
     * Recomputed on each read: formats date in the app time zone only while hasAgreed is true,
     * otherwise null.
     */
    val dateString: String?
        get() = if(hasAgreed) DateUtils.getFullStandaloneDate(date, DateTimeUtils.appTimeZoneId()) else null
}
