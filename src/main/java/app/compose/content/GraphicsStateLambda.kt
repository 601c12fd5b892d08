/*
 * Implements a single callback of type (Any?) -> Any? whose behaviour is picked by caseId on each
 * call, reading the shared state when invoked rather than holding a copy of its value. The
 * argument is cast to the receiver a case expects (a draw scope, graphics layer scope, Density or
 * ChartDataItem), and state.value is cast to Color, Number, IntOffset or LocalDateTime, so any
 * mismatch throws. Drawing and layer cases change the scope and return Unit, offset cases return
 * an IntOffset, and chart and equality cases return a Boolean.
 */
package app.compose.content

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.norriria.watts.velvonex.feature.price.components.chart.bar.defaultBarSpacing
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import app.ui.composables.BarWithIndicatorTokens
import java.time.LocalDate
import java.time.LocalDateTime

// Lambdas that read a single state value, selected by caseId.
internal class GraphicsStateLambda(
    private val caseId: Int,
    private val state: State<*>
) : (Any?) -> Any? {

    /**
     * Fills a triangle with its apex at the top centre, so a 20 by 10 area gives the points
     * (10,0), (20,10) and (0,10); the fill closes the path back to the apex.
     */
    private fun gen0Impl(it: Any?): Any? {
        val drawBehind = it as DrawScope
        val path = Path().apply {
            moveTo(x = drawBehind.size.width / 2f, y = 0f)
            lineTo(x = drawBehind.size.width, y = drawBehind.size.height)
            lineTo(x = 0f, y = drawBehind.size.height)
        }
        drawBehind.drawPath(path, color = state.value as Color)
        return Unit
    }

    /**
     * Casting to Number lets an Int, Float or Double state drive alpha, so 0.5 makes the layer
     * half transparent.
     */
    private fun gen1Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen2Impl(it: Any?): Any? = it.let {
        val scope = it as ContentDrawScope

        // Draw the content first
        scope.drawContent()

        // The cut starts half an indicator width to the right of the state x, so x 100 with an 8
        // px indicator starts at 104.
        val xStartOffset = (state.value as IntOffset).x.toFloat() + with(scope) { BarWithIndicatorTokens.indicatorSize.toPx() } / 2f


        // With a transparent source, SrcOut clears whatever lies under this rectangle, so only the
        // content to the left of xStartOffset stays visible.
        scope.drawRect(
            color = Color.Transparent,
            topLeft = Offset(xStartOffset, 0f),
            size = Size(
                width = scope.size.width - (state.value as IntOffset).x.toFloat() + with(scope) {
                    BarWithIndicatorTokens.indicatorSize.toPx()
                } / 2f,
                height = scope.size.height
            ),
            blendMode = BlendMode.SrcOut
        )
        return Unit
    }

    /**
     * Ignores its argument and returns the current offset.
     */
    private fun gen3Impl(it: Any?): Any? = it.let {
        return state.value as IntOffset
    }

    private fun gen4Impl(it: Any?): Any? = it.let {
        // The cast throws for anything other than Density, and the state offset is returned
        // without conversion.
        val density = it as Density
        return with(density) {
            (state.value as IntOffset)
        }
    }

    private fun gen5Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen6Impl(it: Any?): Any? = it.let {
        return state.value as IntOffset
    }

    private fun gen7Impl(it: Any?): Any? = it.let {
        // Fills the whole draw area with the state colour.
        val drawBehind = it as DrawScope
        drawBehind.drawRect(color = state.value as Color)
        return Unit
    }

    private fun gen8Impl(it: Any?): Any? = it.let {
        val scope = it as DrawScope
        // The corner radius reuses the bar spacing in pixels for both axes.
        val radius = with(scope) { defaultBarSpacing.toPx() }
        scope.drawRoundRect(
            color = state.value as Color,
            cornerRadius = CornerRadius(radius, radius),
        )
        return Unit
    }

    private fun gen9Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        // The same value goes to both axes, so the layer scales uniformly.
        scope.scaleX = (state.value as Number).toFloat()
        scope.scaleY = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen10Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.scaleX = (state.value as Number).toFloat()
        scope.scaleY = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen11Impl(it: Any?): Any? = it.let {
        val density = it as Density
        // toInt truncates toward zero, so 12.9 gives IntOffset(12, 0) and -3.7 gives IntOffset(-3,
        // 0).
        return IntOffset((state.value as Number).toInt(), 0)
    }

    private fun gen12Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        // Inverse fade, so a state of 0.25 gives alpha 0.75.
        scope.alpha = 1f - (state.value as Number).toFloat()
        return Unit
    }

    private fun gen13Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen14Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = 1f - (state.value as Number).toFloat()
        return Unit
    }

    private fun gen15Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen16Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = 1f - (state.value as Number).toFloat()
        return Unit
    }

    private fun gen17Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen18Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen19Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen20Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.scaleX = (state.value as Number).toFloat()
        scope.scaleY = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen21Impl(it: Any?): Any? = it.let {
        // Returns a Boolean from equals, so a null state matches a null argument.
        return state.value == it
    }

    private fun gen22Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        // Shifts the layer up by half its own height, for example by -20 for a height of 40,
        // before scaling.
        scope.translationY = -(scope.size.height / 2)
        scope.scaleX = (state.value as Number).toFloat()
        scope.scaleY = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen23Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen24Impl(it: Any?): Any? = it.let {
        val scope = it as GraphicsLayerScope
        scope.alpha = (state.value as Number).toFloat()
        return Unit
    }

    private fun gen25Impl(it: Any?): Any? = it.let {
        // Day items must fall between the first day of the current month, taken from the system
        // clock, and the state date, so a state on the 10th admits days 1 to 9 but not the 10th.
        // Hour items must share the state's date and come strictly earlier. The when has no else,
        // so only these two kinds are handled.
        val item = it as ChartDataItem
        return when (item) {
            // Days from the start of this month up to the day of the interval end
            is ChartDataItem.Day -> item.date >= LocalDate.now().withDayOfMonth(1) &&
                item.date.isBefore((state.value as LocalDateTime).toLocalDate())

            // Earlier hours on the day of the interval end
            is ChartDataItem.Hour -> item.time.toLocalDate() == (state.value as LocalDateTime).toLocalDate() &&
                item.time.isBefore(state.value as LocalDateTime)
        }
    }

    private fun gen26Impl(it: Any?): Any? = it.let {
        // For hours the comparison includes minutes, seconds and nanoseconds, so only an exact
        // timestamp matches.
        val item = it as ChartDataItem
        return when (item) {
            is ChartDataItem.Day -> item.date == (state.value as LocalDateTime).toLocalDate()

            is ChartDataItem.Hour -> item.time == state.value as LocalDateTime
        }
    }

    /**
     * Applies the same range rule as case 25.
     */
    private fun gen27Impl(it: Any?): Any? = it.let {
        val item = it as ChartDataItem
        return when (item) {
            is ChartDataItem.Day -> item.date >= LocalDate.now().withDayOfMonth(1) &&
                item.date.isBefore((state.value as LocalDateTime).toLocalDate())

            is ChartDataItem.Hour -> item.time.toLocalDate() == (state.value as LocalDateTime).toLocalDate() &&
                item.time.isBefore(state.value as LocalDateTime)
        }
    }

    /**
     * Applies the same exact match as case 26.
     */
    private fun gen28Impl(it: Any?): Any? = it.let {
        val item = it as ChartDataItem
        return when (item) {
            is ChartDataItem.Day -> item.date == (state.value as LocalDateTime).toLocalDate()

            is ChartDataItem.Hour -> item.time == state.value as LocalDateTime
        }
    }

    private fun lambdaBodyImpl(it: Any?): Any? {
        // Any caseId outside 0 to 28, including negatives, falls through to the equality case.
        return when (caseId) {
            0 -> gen0Impl(it)
            1 -> gen1Impl(it)
            2 -> gen2Impl(it)
            3 -> gen3Impl(it)
            4 -> gen4Impl(it)
            5 -> gen5Impl(it)
            6 -> gen6Impl(it)
            7 -> gen7Impl(it)
            8 -> gen8Impl(it)
            9 -> gen9Impl(it)
            10 -> gen10Impl(it)
            11 -> gen11Impl(it)
            12 -> gen12Impl(it)
            13 -> gen13Impl(it)
            14 -> gen14Impl(it)
            15 -> gen15Impl(it)
            16 -> gen16Impl(it)
            17 -> gen17Impl(it)
            18 -> gen18Impl(it)
            19 -> gen19Impl(it)
            20 -> gen20Impl(it)
            21 -> gen21Impl(it)
            22 -> gen22Impl(it)
            23 -> gen23Impl(it)
            24 -> gen24Impl(it)
            25 -> gen25Impl(it)
            26 -> gen26Impl(it)
            27 -> gen27Impl(it)
            28 -> gen28Impl(it)
            else -> gen29Impl(it)
        }
    }

    /**
     * Every call dispatches on caseId again and reads state.value afresh.
     */
    override fun invoke(p1: Any?): Any? = lambdaBodyImpl(p1)

    /**
     * Has the same equality behaviour as case 21.
     */
    private fun gen29Impl(it: Any?): Any? = it.let {
        return state.value == it
    }
}
