/*
 * Turns an optional result of ticket models into a result of display rows, keeping loading and
 * error states exactly as received.
 */
package com.norriria.watts.velvonex.feature.support.inbox

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.zendesk.domain.TicketModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.collections.immutable.toImmutableList

object TicketUiMapper {
    /**
     * A null result is reported as loading; on success each title takes the ticket body, and the
     * date is the day of the latest comment in zoneId, so 23:30 UTC becomes the next day at UTC+2.
     */
    fun map(
        result: Result<List<TicketModel>>?,
        zoneId: ZoneId
    ): Result<*> =
        when (result) {
            null -> Result.Loading
            is Result.Loading -> result
            is Result.Error -> result
            is Result.Success ->
                Result.Success(result
                    .value
                    .map { ticket ->
                        TicketUi(
                            id = ticket.zendeskTicketId,
                            title = ticket.body,
                            status = ticket.status,
                            date = LocalDate.ofInstant(ticket.latestCommentDate.toInstant(), zoneId)
                        )
                    }
                    .toImmutableList()
                )
        }
}
