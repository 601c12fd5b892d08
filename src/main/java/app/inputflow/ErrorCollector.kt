/*
 * Merges all of an error's sources into one flow, filters it through onlyError, and collects it
 * with a dashboard collector.
 */
package app.inputflow

import collectors.DashboardFragmentCollector
import com.norriria.watts.core.common.interaction.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

internal suspend fun CoroutineScope.ErrorCollector(error: Error) {
    error.onlyError(error.sources.asList().merge()).collect(DashboardFragmentCollector(error, 18))
}
