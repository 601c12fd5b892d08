/*
 * Loads the comments of one support ticket for the stored user and maps them into domain models.
 * It reads the user, requests the ticket's comments by user id, then marks for each comment
 * whether the user wrote it. It also rebuilds that comment's attachment links through the
 * repository's formImageUrl. Failed requests and exceptions come back as Result.Error.
 */
package app.zendesk.support

import com.norriria.watts.feature.zendesk.domain.CommentModel
import com.norriria.watts.common.Result
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.domain.toDomainModel
import timber.log.Timber

class FetchCommentsLambda(
    private val zenDeskRepository: ZenDeskRepositoryImpl
) {
    suspend operator fun invoke(
        ticketId: String
    ): Result<List<CommentModel>> {
        return try {
            val getUserResult = zenDeskRepository.userLocalDataSource.getUser()
            when (getUserResult) {
                is Result.Success -> {
                    val response = zenDeskRepository.zenDeskService.getComments(
                        userId = getUserResult.data.userId,
                        tickedId = ticketId
                    )
                    if (response.isSuccessful && response.body() != null) {
                        val myCommentList = response.body()!!.map {
                            // Authorship is an exact string comparison of the stored email with
                            // the comment's author email, so emails that differ only in letter
                            // case count as someone else's.
                            val isFromCaller: Boolean = getUserResult.data.email == it.ticketComment.authorEmail
                            it.toDomainModel(
                                isFromCaller,
                                it.attachments.map { url ->
                                    zenDeskRepository.formImageUrl(
                                        getUserResult.data.userId,
                                        ticketId,
                                        it.ticketComment.commentId,
                                        url
                                    )
                                }.toMutableList()
                            )
                        }
                        Result.Success(data = myCommentList)
                    } else {
                        // The failure is only logged, and callers get a fixed message.
                        val log = zenDeskRepository.networkErrorFormatter.createException(response)
                        Timber.e(log)
                        Result.Error(Exception("Unsuccessful response"))
                    }
                }
                is Result.Error -> {
                    return Result.Error(getUserResult.exception)
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
