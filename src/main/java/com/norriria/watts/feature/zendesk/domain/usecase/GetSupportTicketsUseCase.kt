/*
 * Exposes the ticket list as a cold flow that fetches again on each collection. It emits the whole
 * list once and rethrows a repository failure to the collector.
 */
package com.norriria.watts.feature.zendesk.domain.usecase

import com.norriria.watts.feature.zendesk.domain.TicketModel
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSupportTicketsUseCase @Inject constructor(
    internal val zenDeskRepository: ZenDeskRepository
){
    operator fun invoke(): Flow<List<TicketModel>> = flow {
        when (val response = zenDeskRepository.getTicketList()) {
            is com.norriria.watts.common.Result.Error -> {
                // Nothing catches this here, so the collector must handle the failure, for example
                // with the flow's catch operator.
                throw response.exception
            }

            is com.norriria.watts.common.Result.Success -> {
                response.data
                    .toList()
                    .let {
                        emit(it)
                    }
            }
        }
    }
}
