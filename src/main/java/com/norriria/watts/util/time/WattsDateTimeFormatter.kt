/*
 * Returns a new formatter on each call for weekday, day, month and 24-hour time; "da" puts periods
 * after weekday and day, and every other language uses commas.
 */
package com.norriria.watts.util.time

import java.time.format.DateTimeFormatter

object WattsDateTimeFormatter {
    fun dateComprehensiveWithTimeMedium(language: String): DateTimeFormatter {
        val pattern = when (language) {
            "da" -> "eee. d. MMM, HH:mm"
            else -> "eee, d MMM, HH:mm"
        }
        return DateTimeFormatter.ofPattern(pattern)
    }
}
