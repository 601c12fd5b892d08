/*
 * Merges every update flow of an input concurrently and routes each emitted value through
 * InputResultRouter.
 */
package app.inputflow

import com.norriria.watts.core.common.interaction.Input
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

internal suspend fun CoroutineScope.InputUpdateCollector(input: Input<*, *>) {
    input.config.updatedByBlocks.merge().collect(InputResultRouter(input))
}
