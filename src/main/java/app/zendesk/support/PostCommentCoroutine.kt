/*
 * Posts a comment, with optional images, to a support ticket on behalf of the locally stored user.
 * It loads the user and builds multipart form parts for author email, user id, ticket id, body and
 * one part per image. It then sends them all in a single service call. The ticket, text and image
 * URIs are fixed when the object is built, so each call to invoke posts that same comment again.
 */
package app.zendesk.support

import android.net.Uri
import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.NoUserEmailError
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import k.ErrorResults
import okhttp3.MultipartBody
import timber.log.Timber

class PostCommentCoroutine(
    private val repository: ZenDeskRepositoryImpl,
    private val ticketId: String,
    private val body: String,
    private val imageUris: List<Uri>
) {

    suspend operator fun invoke(): Result<Unit> {
        return try {
            // A failed user lookup passes its exception through as is, without logging.
            val user = when(val result = repository.userLocalDataSource.getUser()) {
                is Result.Success -> result.data
                is Result.Error -> return Result.Error(result.exception)
            }

            val userEmail = user.email

            // The email fills the AuthorEmail field, so a user without one stops here before any
            // parts are built.
            if (userEmail == null) {
                return Result.Error(NoUserEmailError())
            } else {
                val authorEmailRequestBody = MultipartBody.Part.createFormData(
                    "AuthorEmail",
                    userEmail
                )
                val userIdRequestBody = MultipartBody.Part.createFormData("UserId", user.userId)
                val ticketIdRequestBody = MultipartBody.Part.createFormData("TicketId", ticketId)
                val bodyRequestBody = MultipartBody.Part.createFormData("Body", body)
                // Images are labelled from 1 in list order, so three URIs give "Image 1", "Image
                // 2" and "Image 3". An empty list sends no image parts.
                val imagePartList: List<MultipartBody.Part> = imageUris.mapIndexed { index, uri ->
                    repository.prepareImageFilePart(uri, "Image ${index + 1}")
                }
                val response = repository.zenDeskService.postComment(
                    authorEmailRequestBody,
                    userIdRequestBody,
                    ticketIdRequestBody,
                    bodyRequestBody,
                    imagePartList
                )
                // Success also needs a non-null body, even though its content is ignored.
                if (response.isSuccessful && response.body() != null) {
                    return Result.Success(Unit)
                } else {
                    Timber.e(repository.networkErrorFormatter.createException(response))
                    return Result.Error(Exception("Unsuccessful response"))
                }
            }
        } catch (exception: Exception) {
            // Failures while preparing image parts or calling the service also land here.
            ErrorResults.loggedError(exception, exception)
        }
    }

}
