/*
 * Sets the view model's isSending flag to true on a success result; any other result leaves the
 * flag as it is.
 */
package com.norriria.watts.velvonex.feature.support.chat

import com.norriria.watts.core.common.result.Result

internal class SuccessFlagSetLambda(
    private val viewModel: SupportChatViewModel,
) {
    suspend operator fun invoke(result: Result<*>) {
        if (result is Result.Success) {
            viewModel.isSending = true
        }
    }
}
