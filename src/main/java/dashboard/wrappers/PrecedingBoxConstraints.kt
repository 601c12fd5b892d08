/*
 * Places an item in the space between the parent's start and an anchor's start, inset 12dp from
 * the parent's top and 8dp from its bottom, so it sits before the anchor.
 */
package dashboard.wrappers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PrecedingBoxConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start, 0.dp)
        constrain.end.linkTo(anchor.start, 0.dp)
        constrain.top.linkTo(constrain.parent.top, 12.dp)
        constrain.bottom.linkTo(constrain.parent.bottom, 8.dp)
        // With preferredWrapContent the item takes its content size until that would break the
        // links, so wide content stays within the space before the anchor.
        constrain.width = Dimension.preferredWrapContent
        constrain.height = Dimension.preferredWrapContent
    }
}
