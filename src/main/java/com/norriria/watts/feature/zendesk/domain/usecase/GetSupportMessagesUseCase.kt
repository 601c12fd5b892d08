/*
 * Wraps the comment fetch for one ticket in a cold flow. On success it emits the list once; on
 * failure it throws the repository's exception to the collector.
 */
package com.norriria.watts.feature.zendesk.domain.usecase

import com.norriria.watts.feature.zendesk.domain.CommentModel
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSupportMessagesUseCase @Inject constructor(
    internal val zendeskRepository: ZenDeskRepository
){
    operator fun invoke(
        ticketId: String
    ): Flow<List<CommentModel>> = flow {
        when (val response = zendeskRepository.getComments(ticketId)) {
            is com.norriria.watts.common.Result.Error -> {
                throw response.exception
            }

            is com.norriria.watts.common.Result.Success -> {
                // toList hands on a separate list rather than the repository's own instance.
                response.data
                    .toList()
                    .let {
                        emit(it)
                    }
            }
        }
    }
}
