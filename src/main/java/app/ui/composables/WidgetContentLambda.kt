/*
 * A composable draws one of two ready-state insight widgets, chosen by index. It passes along the
 * same three results in the same order and null as the fourth argument.
 */
package app.ui.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.insight.components.Co2ReadyContent
import com.norriria.watts.velvonex.feature.insight.components.NortaVelReadyContent

// Tile content: index 0 shows the CO2 widget, any other index the electricity prices widget.
class WidgetContentLambda(
    val firstResult: Result,
    val secondResult: Result,
    val thirdResult: Result,
    val index: Int
) {
    /**
     * The BoxScope argument is accepted but not read, so content is laid out only by the chosen
     * widget.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        when (index) {
            0 -> Co2ReadyContent(
                firstResult,
                secondResult,
                thirdResult,
                null
            )

            else -> NortaVelReadyContent(
                firstResult,
                secondResult,
                thirdResult,
                null
            )
        }
    }
}
