/*
 * Holds one support ticket's id, title, status and date for display.
 */
package com.norriria.watts.velvonex.feature.support.inbox

import java.time.LocalDate

data class TicketUi(
    val id: String,
    val title: String,
    val status: String,
    val date: LocalDate
)
