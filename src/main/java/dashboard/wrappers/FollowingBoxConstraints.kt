/*
 * Places a layout item directly after an anchor, stretching to the parent's end edge, with its
 * top, bottom and baseline tied to the anchor's so that both sit on one row.
 */
package dashboard.wrappers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FollowingBoxConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) = with(constrain) {
        start.linkTo(anchor.end, margin = 0.dp)
        end.linkTo(parent.end, margin = 0.dp)
        top.linkTo(anchor.top, margin = 0.dp)
        bottom.linkTo(anchor.bottom, margin = 0.dp)
        baseline.linkTo(anchor.baseline)
    }
}
