package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The date in the default locale's MEDIUM style, as the add-reading models show their dates.
 */
internal fun LocalDate.formatted(): String =
    format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
