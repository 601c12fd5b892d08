package com.norriria.watts.feature.zendesk.presentation.tickets

import com.norriria.watts.common.Result
import com.norriria.watts.common.mapToResult
import com.norriria.watts.feature.zendesk.domain.TicketModel
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.meters.toThreeTen

/**
 * The repository's tickets as list rows, each dated by its latest comment's day in the app time
 * zone (as the support inbox shows them).
 */
suspend fun ZenDeskRepository.getListOfTickets(): Result<List<ZenDeskTicketItem>> =
    getTicketList().mapToResult { tickets -> tickets.map { it.toZenDeskTicketItem() } }

fun TicketModel.toZenDeskTicketItem(): ZenDeskTicketItem =
    ZenDeskTicketItem(
        id = zendeskTicketId,
        title = body,
        status = status,
        date = latestCommentDate.atZoneSameInstant(DateTimeUtils.appTimeZoneId()).toLocalDate().toThreeTen()
    )
