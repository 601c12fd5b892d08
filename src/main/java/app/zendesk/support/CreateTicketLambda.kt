/*
 * Files a support ticket for the locally stored user. It reads the user from the repository's
 * local data source and turns the user fields, a fixed app version and the caller's texts into
 * multipart form parts. It then converts each attachment Uri, and the optional diagnostics Uri,
 * into file parts and posts everything through the repository's service. A successful response
 * with a non-null body becomes Result.Success holding that string. Every other outcome, including
 * a thrown exception, comes back as Result.Error.
 */
package app.zendesk.support

import android.net.Uri
import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.NoUserEmailError
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import okhttp3.MultipartBody
import timber.log.Timber

class CreateTicketLambda(
    private val zenDeskRepository: ZenDeskRepositoryImpl
) {
    suspend operator fun invoke(
        deviceInformation: String,
        appInformation: String,
        description: String,
        attachments: List<Uri>,
        diagnostics: Uri?
    ): Result<String> {
        return try {
            val getUserResult = zenDeskRepository.userLocalDataSource.getUser()
            when (getUserResult) {
                is Result.Success -> {
                    // A user without an email ends the call early with NoUserEmailError, before
                    // any part is built or any request is sent.
                    val email = getUserResult.data.email ?: return Result.Error(NoUserEmailError())
                    val body = getUserResult.data
                    val partMap = mutableListOf<MultipartBody.Part>()
                    // Keep the order of these pairs: createTicket below picks parts by index, so
                    // position 0 must stay Username and position 6 must stay Body.
                    val headers = listOf(
                        Pair("Username", body.name),
                        Pair("Id", body.userId),
                        Pair("WattsAppVersion", "3.1.20251027.1-release"),
                        Pair( "DeviceInformation", deviceInformation),
                        Pair("SystemInformation", appInformation),
                        Pair("Email", email),
                        Pair("Body", description)
                    )
                    headers.forEach { (key, value) ->
                        val part = MultipartBody.Part.createFormData(key, value)
                        partMap.add(part)
                    }

                    // Attachment names count from one, so the third Uri becomes "Image 3".
                    val imageParts = attachments.mapIndexed { index, imageUri ->
                        zenDeskRepository.prepareImageFilePart(
                            uri = imageUri,
                            fileName = "Image ${index + 1}"
                        )
                    }.toMutableList()
                    // When diagnostics are given, their part goes last in the files list, after
                    // every image.
                    if (diagnostics != null) {
                        imageParts.add(
                            zenDeskRepository.prepareTextFilePart(
                                uri = diagnostics,
                                fileName = ".diag"
                            )
                        )
                    }
                    val response = zenDeskRepository.zenDeskService.createTicket(
                        username = partMap[0],
                        id = partMap[1],
                        wattsAppVersion = partMap[2],
                        deviceInformation = partMap[3],
                        systemInformation = partMap[4],
                        email = partMap[5],
                        body = partMap[6],
                        files = imageParts
                    )
                    if (response.isSuccessful && response.body() != null) {
                        val ticket = response.body()!!
                        Result.Success(data = ticket)
                    } else {
                        // The server's error details are only logged, and the returned error
                        // carries a fixed message.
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
            // Any exception from reading the user, building the parts or making the request is
            // returned as Result.Error rather than thrown to the caller.
            Result.Error(e)
        }
    }
}
