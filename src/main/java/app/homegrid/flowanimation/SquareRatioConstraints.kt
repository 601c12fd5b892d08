/*
 * Centres a composable horizontally in its parent and makes its width equal to its wrapped height,
 * giving a square.
 */
package app.homegrid.flowanimation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object SquareRatioConstraints : (ConstrainScope) -> Unit {

    /**
     * A 1:1 ratio sets the width from the wrap-content height.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.linkTo(constraints.parent.start, constraints.parent.end)
        constraints.width = Dimension.ratio("1:1")
        constraints.height = Dimension.wrapContent
    }
}
