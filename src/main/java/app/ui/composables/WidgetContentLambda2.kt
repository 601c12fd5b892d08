/*
 * Renders one of four small energy-value layouts from a single Double, with the layout chosen by
 * contentKind. Each branch casts the untyped scope to the receiver its modifiers need:
 * FlowRowScope for kinds 0 and 1, AnimatedVisibilityScope for kind 2, and RowScope for any other
 * value. Passing a scope of another type therefore throws ClassCastException. Content and invoke
 * both run the same content lambda.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.ui.dashboard.components.UsageRow
import app.compose.trace.SpacerHelper
import kotlin.jvm.functions.Function3

/**
 * Both properties are read-only, so showing a different value or kind needs a new instance. Any
 * Int outside 0..2 selects the last, RowScope layout.
 */
@OptIn(ExperimentalLayoutApi::class)
class WidgetContentLambda2(
    val value: Double,
    val contentKind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    // Composable body, run with the caller's composer and change flags.
    private val content: @Composable (Any?) -> Unit = { scope ->
        when (contentKind) {
            // Kind 0 shows a rounded number and a unit, both aligned by baseline so their
            // different text sizes share one baseline.
            0 -> {
            (scope as FlowRowScope).apply {
            val consumption = value
            // A null rounding result shows as an empty string, not the text "null".
            val consumptionString = consumption.roundToIntOrNull()
            Text(
            text = "${consumptionString ?: ""}",
            modifier = Modifier
            .alignByBaseline(),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body
            )
            SpacerHelper.spacer(2, Modifier)
            Text(
            text = stringResource(R.string.general_unit_kwh),
            modifier = Modifier
            .alignByBaseline()
            ,
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.bodySmall
            )
            }
            }
            1 -> {
            (scope as FlowRowScope).apply {
            // Kind 1 uses the Material theme and fixed colours. The value keeps two decimals, so
            // 3.14159 shows as 3.14, with the decimal separator of the default locale.
            MaterialText(
            text = "%.2f".format(value),
            modifier = Modifier
            .alignByBaseline()
            .padding(end = 4.dp),
            color = Color(0xFF656665),
            style = MaterialTheme.typography.h5
            )
            // Unlike kind 0, the unit here is a fixed literal rather than a string resource.
            MaterialText(
            text = "kWh",
            modifier = Modifier
            .alignByBaseline()
            ,
            color = Color(0xFF707070),
            style = MaterialTheme.typography.subtitle2
            )
            }
            }
            // Kind 2 stacks a divider above a usage row, and the row receives the raw, unrounded
            // value.
            2 -> {
            (scope as AnimatedVisibilityScope).apply {
            Column(
            modifier = Modifier
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ,
            ) {
            Divider(
            modifier = Modifier
            .padding(vertical = 8.dp),
            thickness = 2.dp,
            color = Color(0xFFD4D4D4)
            )
            UsageRow(
            icon = painterResource(R.drawable.watts_ic_lilypad),
            title = stringResource(R.string.live_widget_total_energy_usage_description),
            value = value
            )
            }
            }
            }
            else -> {
            (scope as RowScope).apply {
            val forecast = value
            // weight(1f) makes the text take the row's remaining width, and End alignment pushes
            // it to the right edge. A null rounding shows 0 here, unlike the empty text of kind 0.
            Text(
            text = stringResource(R.string.live_widget_today_in_kw_hours, forecast.roundToIntOrNull() ?: 0),
            modifier = Modifier
            .weight(1.0f)
            .padding(bottom = 3.dp),
            color = VelvoNexTheme.colors.textSecondary,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = VelvoNexTheme.typography.bodySmall
            )
            }
            }
        }
    }

    /**
     * The body for a Kotlin caller, with the scope the kind needs.
     */
    @Composable
    fun Content(scope: Any?) {
        // Calling the lambda from within composition supplies the caller's composer implicitly.
        content(scope)
    }

    /**
     * Passes the three arguments straight through, so p1 is the scope that the chosen branch
     * casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }
}
