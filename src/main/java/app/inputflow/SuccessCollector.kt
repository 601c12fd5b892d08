/*
 * Merges an event's sources, keeps what onlySuccess returns and hands each value to
 * ResultCollector.
 */
package app.inputflow

import com.norriria.watts.core.common.interaction.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

internal suspend fun CoroutineScope.SuccessCollector(event: Event) {
    event.onlySuccess(event.sources.asList().merge()).collect(ResultCollector(event))
}
