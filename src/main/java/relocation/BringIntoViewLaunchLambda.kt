/*
 * Adapts a bring-into-view request into a function of a coroutine scope. Invoking it starts two
 * coroutines in that scope: one asks the node's responder to bring a child rect into view, and one
 * forwards the request rect on through the node.
 */
package relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BringIntoViewLaunchLambda(
    private val node: BringIntoViewResponderNode,
    private val coordinates: LayoutCoordinates,
    private val function: () -> Rect?,
    private val request: () -> Rect?,
) : Function1<CoroutineScope, Job> {
    override fun invoke(scope: CoroutineScope): Job {
        // Only the second launch's Job is returned, so cancelling that Job does not cancel this
        // sibling coroutine.
        scope.launch {
            node.responder.bringChildIntoView(
                BringChildIntoViewRect(node, coordinates, function)
            )
        }

        return scope.launch {
            node.bringIntoView(request)
        }
    }
}
