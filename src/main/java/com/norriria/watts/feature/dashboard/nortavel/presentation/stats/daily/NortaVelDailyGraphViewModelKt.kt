/*
 * Default-locale java.time formatters: an unpadded hour interval, "9:00 - 9:59" for any time in
 * hour 9, and an abbreviated weekday, day, month and year.
 */
@file:JvmName("NortaVelDailyGraphViewModelKt")

package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily

import java.time.format.DateTimeFormatter
import java.util.Locale

val singleHourWithIntervalDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:00 - H:59", Locale.getDefault())


val dayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.getDefault())
