/*
 * Renders one x-axis label of a bar chart as a single-line Text. A null label shows a missing-data
 * string. Colour depends on whether the label is the renderer's delimiter or is selected. A
 * selected label gets the arc modifier from LabelModifierFactory. The renderer's marking strategy,
 * if present, decides whether a solid shape is drawn. The shared densityMinSize state is passed to
 * both the solid shape and the text-fit layout callback.
 */
package app.chart.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.lambdas.TextFitLambda
import com.norriria.watts.R
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelRenderer
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional

@Composable
internal fun XAxisLabelContent(
    label: String?,
    renderer: TemporalWithDelimitersXAxisLabelRenderer,
    selected: Boolean,
    value: Any?,
    isSelectedLabel: Boolean,
    arcColorLong: Long,
    velvoNexColors: VelvoNexColors,
    densityMinSize: MutableFloatState,
) {
    // The null check uses the raw label, so the delimiter and marking checks below still see null,
    // not the fallback text.
    val text = label ?: stringResource(R.string.missing_data)

    val textStyle = VelvoNexTheme.typography.bodySmall.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
    val textColor = when {
        // The delimiter check comes first, so a selected delimiter keeps the secondary colour
        // instead of the inverted one.
        label == renderer.delimiter -> VelvoNexTheme.colors.textSecondary
        selected -> VelvoNexTheme.colors.textInvert
        else -> VelvoNexTheme.colors.textPrimary
    }

    val labelModifier = LabelModifierFactory(arcColorLong)
    val markingStrategy = renderer.markingStrategy

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .conditional(selected) {
                // The arc decoration is applied only when selected is true.
                labelModifier.create()
            }
            .padding(vertical = 4.dp)
            .conditional(
                markingStrategy != null && markingStrategy.isMarkLabel(value, selected, isSelectedLabel)
            ) {
                // Applied only when a marking strategy exists and its isMarkLabel accepts this
                // value and selection state.
                solidShape(label, velvoNexColors, densityMinSize)
            },
        color = textColor,
        maxLines = 1,
        onTextLayout = remember { TextFitLambda(densityMinSize) },
        style = textStyle,
    )
}
