/*
 * Runs BackToLatestObserver on Dispatchers.Default, so the wait and page search run off the
 * caller's dispatcher.
 */
package com.norriria.watts.velvonex.feature.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackToLatestOnDefault(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            BackToLatestObserver(viewModel)()
        }
    }
}
