package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Sizes and colours of the bar with indicator.
 */
object BarWithIndicatorTokens {
    /**
     * Drawn inside indicatorSize, so the filled centre is 16 − 2·3 = 10dp wide.
     */
    val borderWidth: Dp = 3.dp

    val indicatorSize: Dp = 16.dp

    val barHeight: Dp = 10.dp

    /**
     * Horizontal gradient from `rank02` through `rank05` to `rank06`.
     */
    val barBrush: Brush
        /**
         * Theme colours can only be read during composition.
         */
        @Composable
        get() =
            Brush.horizontalGradient(
                listOf(
                    VelvoNexTheme.colors.rank02,
                    VelvoNexTheme.colors.rank05,
                    VelvoNexTheme.colors.rank06,
                ),
            )
}
