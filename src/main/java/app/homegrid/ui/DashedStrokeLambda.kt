package app.homegrid.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.dashedShapeLazy

/**
 * Draws the content, then a rounded-rect border stroked with the shared dashed
 * PathEffect. The corner radius is [percent] percent of the larger side.
 */
class DashedStrokeLambda(
    private val percent: Int,
    private val color: Long,
    private val strokeWidthDp: Float,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the border paints over it.
        scope.drawContent()
        val stroke = Stroke(
            width = with(scope) { strokeWidthDp.dp.toPx() },
            pathEffect = dashedShapeLazy.value,
        )
        // Example: a 200×100 px area with percent 10 gives a 20 px radius on both axes.
        val cornerRadiusPx = (scope.size.maxDimension * percent / 100f)
        // color holds Compose's packed ULong value, not a plain ARGB number.
        scope.drawRoundRect(
            color = Color(color.toULong()),
            cornerRadius = CornerRadius(cornerRadiusPx),
            style = stroke,
        )
    }
}
