/*
 * Turns a loaded list of support ticket comments into the chat list result. A null text gives an
 * empty success list, and a null comment result gives Loading. A success has each comment mapped
 * with toChatItem in the given zone and sorted by DescendingChatItemComparator, while Error and
 * Loading are returned unchanged.
 */
package com.norriria.watts.velvonex.feature.support.chat

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.zendesk.domain.CommentModel
import java.time.ZoneId
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class ChatItemsMapLambda {
    suspend operator fun invoke(
        result: Result<List<CommentModel>>?,
        zoneId: ZoneId,
        text: String?,
    ): Result<*> {
        val commentResult = result
        // The text check runs first, so a null text gives an empty list even when comments have
        // loaded or failed.
        if (text == null) {
            return Result.Success(persistentListOf<Any>())
        }
        return if (commentResult == null) {
            Result.Loading
        } else {
            when (commentResult) {
                is Result.Success -> {
                    Result.Success(
                        commentResult.value.map {
                            it.toChatItem(zoneId)
                        }.sortedWith(
                            DescendingChatItemComparator(),
                        ).toImmutableList(),
                    )
                }

                is Result.Error, is Result.Loading -> commentResult
            }
        }
    }
}
