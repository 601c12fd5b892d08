/*
 * Runs ticket creation through the repository and reshapes the outcome for two kinds of caller.
 * invoke turns the app's Result into Kotlin's standard Result. invokeAsFlow throws on failure and
 * emits the ticket String once on success.
 */
package com.norriria.watts.feature.zendesk.domain.usecase

import android.net.Uri
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateSupportTicketUseCase @Inject constructor(
    private val zenDeskRepository: ZenDeskRepository
) {
    /**
     * The return type is kotlin.Result, not the app's Result, which is why the branches below name
     * the app's type in full.
     */
    suspend operator fun invoke(
        subject: String,
        message: String,
        images: List<Uri>,
        diagnosticsData: Uri?,
        deviceInfo: String,
        systemInfo: String
    ): Result<String> {
        return when (val response = zenDeskRepository.createTicket(
            subject,
            message,
            images,
            diagnosticsData,
            deviceInfo,
            systemInfo
        )) {
            is com.norriria.watts.common.Result.Error -> {
                Result.failure(response.exception)
            }
            is com.norriria.watts.common.Result.Success -> {
                Result.success(response.data)
            }
        }
    }

    /**
     * This is a cold flow: nothing is sent until collection starts, and a ticket is created again
     * on every collection.
     */
    fun invokeAsFlow(
        subject: String,
        message: String,
        images: List<Uri>,
        diagnosticsData: Uri?,
        deviceInfo: String,
        systemInfo: String
    ): Flow<String> = flow {
        when (val response = zenDeskRepository.createTicket(
            subject,
            message,
            images,
            diagnosticsData,
            deviceInfo,
            systemInfo
        )) {
            is com.norriria.watts.common.Result.Error -> {
                throw response.exception
            }
            is com.norriria.watts.common.Result.Success -> {
                emit(response.data)
            }
        }
    }
}
