/*
 * Builds Compose modifiers for chart labels. LabelModifierFactory draws an arc behind a selected
 * label with an AmuletDrawer and adds bar-label arc decoration and horizontal padding. A separate
 * helper gives a dashed scheme outline from a packed colour value.
 */
package app.chart.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.consumption.amulet.AmuletDrawer
import app.homegrid.ui.FlowSchemeDefaults
import com.norriria.watts.component.velvonex.barchart.xaxislabel.barChartSelectedBarLabelArcDecor
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.dashedShape

internal class LabelModifierFactory(
    private val arcColor: Long,
) {
    @Composable
    fun create(): Modifier = Modifier
        .drawBehind(
            remember(arcColor) {
                AmuletDrawer(color = arcColor)
            },
        ).barChartSelectedBarLabelArcDecor()
        .padding(horizontal = 4.dp, vertical = 0.dp)
}

// Dashed outline drawn around a scheme item.
@Composable
internal fun schemeItemDashedShape(color: Long): Modifier =
    Modifier.dashedShape(Color(color.toULong()), FlowSchemeDefaults.strokeWidth, 4)
