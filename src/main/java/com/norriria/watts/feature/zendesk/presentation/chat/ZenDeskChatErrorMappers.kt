package com.norriria.watts.feature.zendesk.presentation.chat

import android.view.View
import androidx.annotation.StringRes
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorMessages
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.feature.zendesk.domain.ZenDeskError
import kotlin.reflect.KClass

/**
 * The messages the support chat shows for its own errors.
 */
class ZenDeskChatErrorMappers {
    @StringRes
    val networkError: Int = R.string.error_no_internet_connection

    private val messages: Map<KClass<*>, Int> = mapOf(
        ZenDeskError.EmptyMessageBody::class to R.string.ZENDESK_ERROR_MESSAGE_EMPTY_MESSAGE,
        ZenDeskError.FileTooLarge::class to R.string.ZENDESK_ERROR_MESSAGE_FILE_TOO_LARGE
    )

    @StringRes
    fun map(error: Throwable): Int? = messages[error::class]
}

/**
 * Shows [error] with the chat's message for it, else the app's default message for its class,
 * else [defaultErrorResult]. With [ignoreGenericError], a generic support error is not shown.
 */
fun ErrorHandler.handleError(
    error: Throwable,
    mappers: ZenDeskChatErrorMappers,
    @StringRes defaultErrorResult: Int,
    view: View,
    ignoreGenericError: Boolean
) {
    if (ignoreGenericError && error is ZenDeskError.Generic) return
    showError(view, mappers.map(error) ?: DefaultErrorMessages.messages[error::class] ?: defaultErrorResult)
}
