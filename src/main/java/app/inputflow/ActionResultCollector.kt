/*
 * Runs an action's handler flow as results into a dashboard collector.
 */
package app.inputflow

import collectors.DashboardFragmentCollector
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.asResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEmpty

internal suspend fun CoroutineScope.ActionResultCollector(action: Action<*>) {
    // If the handler completes without emitting, ThrowingFlow throws MissingRequirementException
    // inside the flow.
    action.config.handlerBlock.onEmpty { ThrowingFlow() }.asResult().collect(DashboardFragmentCollector(action, 17))
}
