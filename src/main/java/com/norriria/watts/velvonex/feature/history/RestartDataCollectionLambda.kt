package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * A lambda that cancels the previous job and restarts the data collection for the given granularity and dimension.
 */
class RestartDataCollectionLambda(
    private val previousJob: Job?,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
    private val granularity: Granularity,
    private val resolvedDimension: DataDimension
) {
    suspend operator fun invoke() {
        // Join after cancel so the old collector has finished before the new one writes the data
        // set. A null job skips both steps.
        previousJob?.cancel()
        previousJob?.join()

        // Runs on Default and suspends for as long as the collection lasts.
        withContext(Dispatchers.Default) {
            CollectDataLambda(viewModel, granularity, resolvedDimension).invoke()
        }
    }
}
