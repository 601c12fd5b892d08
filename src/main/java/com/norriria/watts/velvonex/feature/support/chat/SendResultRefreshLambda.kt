/*
 * Refreshes the chat screen through the view model only when the screen state built from the send
 * result reports a successful send; any other result does nothing.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result

internal class SendResultRefreshLambda(
    private val viewModel: SupportChatViewModel,
    private val sendResultState: State<*>,
) {
    suspend operator fun invoke() {
        val screenState = supportChatScreenState(sendResultState)
        if (screenState.sendActionResult is Result.Success) {
            viewModel.refreshScreen()
        }
    }
}
