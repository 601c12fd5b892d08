package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly

import org.threeten.bp.format.DateTimeFormatter

/**
 * Two-digit day of month, for example the 5th renders as "05".
 */
private val dayOfMonthFormatter = DateTimeFormatter.ofPattern("dd")
