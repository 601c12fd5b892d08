/*
 * Implements the support-ticket repository by moving each operation onto the IO dispatcher and
 * handing this instance to a separate helper class that does the work. The user data source, HTTP
 * service and error formatter are internal rather than private, so other code in the module can
 * reach them. The URL and file-part builders below are internal for the same reason. File parts
 * hold only a content URI, and their bytes are read from the content resolver when the request
 * body is written, not when the part is built.
 */
package com.norriria.watts.feature.zendesk.data

import android.content.ContentResolver
import android.net.Uri
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.zendesk.data.models.InputStreamRequestBody
import com.norriria.watts.feature.zendesk.domain.CommentModel
import com.norriria.watts.feature.zendesk.domain.TicketModel
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import app.zendesk.support.CreateTicketLambda
import app.zendesk.support.FetchCommentsLambda
import app.zendesk.support.FetchTicketsCoroutine
import app.zendesk.support.PostCommentCoroutine

/**
 * urlRoot is the base that formImageUrl prefixes to attachment paths; contentResolver is what file
 * parts later read attachment bytes from.
 */
class ZenDeskRepositoryImpl(
    internal val userLocalDataSource: UserLocalDataSource,
    internal val zenDeskService: ZenDeskService,
    private val urlRoot: String,
    private val contentResolver: ContentResolver,
    internal val networkErrorFormatter: NetworkErrorFormatter
) : ZenDeskRepository {
    override suspend fun createTicket(
        subject: String,
        message: String,
        images: List<Uri>,
        diagnosticsData: Uri?,
        deviceInfo: String,
        systemInfo: String
    ): Result<String> {
        // withContext runs the helper on the IO dispatcher and returns its Result as is, so
        // callers on the main thread can await it directly.
        return withContext(Dispatchers.IO) {
            // The helper takes its arguments in its own order, device and system info before the
            // message, so a change to either signature must be matched here.
            CreateTicketLambda(this@ZenDeskRepositoryImpl).invoke(
                deviceInfo,
                systemInfo,
                message,
                images,
                diagnosticsData
            )
        }
    }

    override suspend fun postComment(
        ticketId: String,
        message: String,
        images: List<Uri>
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // This helper is given the ticket data through its constructor and invoked with no
            // arguments, unlike the ticket-creation helper above.
            PostCommentCoroutine(
                this@ZenDeskRepositoryImpl,
                ticketId,
                message,
                images
            ).invoke()
        }
    }

    override suspend fun getTicketList(): Result<List<TicketModel>> {
        return withContext(Dispatchers.IO) { FetchTicketsCoroutine(this@ZenDeskRepositoryImpl).invoke() }
    }

    override suspend fun getComments(ticketId: String): Result<List<CommentModel>> {
        return withContext(Dispatchers.IO) { FetchCommentsLambda(this@ZenDeskRepositoryImpl).invoke(ticketId) }
    }

    /**
     * Ids are inserted as they are, with no URL encoding. For example, user "u1", ticket "7",
     * comment "3" and attachment "9" give urlRoot followed by
     * /zendesk/api/v1/Users/u1/Tickets/7/Comments/3/Attachments/9. A urlRoot ending in a slash
     * would produce a double slash.
     */
    internal fun formImageUrl(userId: String, ticketId: String, commentId: String, attachmentId: String): String =
        "$urlRoot/zendesk/api/v1/Users/$userId/Tickets/$ticketId/Comments/$commentId/Attachments/$attachmentId"

    internal fun prepareImageFilePart(uri: Uri, fileName: String): MultipartBody.Part =
        prepareFilePart("image/*".toMediaType(), uri, fileName)

    internal fun prepareTextFilePart(uri: Uri, fileName: String): MultipartBody.Part =
        prepareFilePart("text/plain".toMediaType(), uri, fileName)

    /**
     * Every file part uses the same form field name "File", so several attachments go out as
     * repeated fields with that name.
     */
    private fun prepareFilePart(mediaType: MediaType, uri: Uri, fileName: String): MultipartBody.Part =
        MultipartBody.Part.createFormData("File", fileName, InputStreamRequestBody(mediaType, contentResolver, uri))
}
