/*
 * Holds one ticket row for the list, and dateString formats the date on each read in the medium
 * localized style of the default locale.
 */
package com.norriria.watts.feature.zendesk.presentation.tickets

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

data class ZenDeskTicketItem(
    val id: String,
    val title: String,
    val status: String,
    val date: LocalDate
) {
    val dateString: String
        get() {
            val formatter =
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            return date.format(formatter)
        }
}
