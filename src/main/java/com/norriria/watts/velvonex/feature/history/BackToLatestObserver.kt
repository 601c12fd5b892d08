/*
 * Waits for the first Success on the view model's dataSet flow and runs BackToLatestCollector on
 * it.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal class BackToLatestObserver(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
) {
    suspend operator fun invoke() {
        // Non-Success results are skipped, and first() stops collecting after one Success, so
        // later data-set updates never trigger another jump.
        viewModel.dataSet.filterIsInstance<Result.Success<Map<Int, ConsumptionPageItem>>>().onEach(
            BackToLatestCollector(viewModel)::invoke
        ).first()
    }
}
