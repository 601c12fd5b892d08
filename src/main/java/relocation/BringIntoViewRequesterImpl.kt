/*
 * Fans one bring-into-view request out to every registered requester node, in the order they sit
 * in responders.
 */
package relocation

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

class BringIntoViewRequesterImpl : BringIntoViewRequester {
    /**
     * Empty until nodes are added; while empty, bringIntoView returns without reaching any node.
     */
    val responders = mutableVectorOf<BringIntoViewRequesterNode>()

    override suspend fun bringIntoView(rect: Rect?) {
        responders.forEach { responder ->
            responder.bringIntoView {
                rect
            }
        }
    }
}
