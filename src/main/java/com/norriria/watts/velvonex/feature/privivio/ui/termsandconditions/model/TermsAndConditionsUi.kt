/*
 * Display model for one terms-and-conditions version and its zoned validity period, marked
 * @Immutable for Compose.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model

import androidx.compose.runtime.Immutable
import java.time.ZonedDateTime

@Immutable
data class TermsAndConditionsUi(
    val id: String,
    val name: String,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime?,
)
