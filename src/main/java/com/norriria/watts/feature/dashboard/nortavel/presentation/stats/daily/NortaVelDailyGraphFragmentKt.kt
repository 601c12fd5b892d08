/*
 * Shared ThreeTen backport formatter for the zero-padded hour of day, such as "07" or "19".
 */
@file:JvmName("NortaVelDailyGraphFragmentKt")

package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily

import org.threeten.bp.format.DateTimeFormatter

val hourDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH")
