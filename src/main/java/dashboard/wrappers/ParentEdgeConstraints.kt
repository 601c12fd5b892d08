/*
 * Pins an item to the parent's top edge, with its start inset 8dp from the parent's start and its
 * end flush with the parent's end.
 */
package dashboard.wrappers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) = with(constrain) {
        start.linkTo(parent.start, margin = 8.dp)
        end.linkTo(parent.end, 0.dp)
        top.linkTo(parent.top, 0.dp)
    }
}
