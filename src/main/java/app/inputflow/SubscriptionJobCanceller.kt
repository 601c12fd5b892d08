/*
 * Cancels the input's job and clears it to null whenever an emitted count is below two; other
 * counts do nothing.
 */
package app.inputflow

import com.norriria.watts.core.common.interaction.Input

import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionJobCanceller(private val input: Input<*, *>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value < 2) {
            input.job?.cancel()
            input.job = null
        }
    }
}
