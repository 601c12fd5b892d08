/*
 * Two header composables. NotificationTriggerHeader draws the trigger's location name as
 * full-width text in a lazy list item, with extra top spacing when headerIconRes is non-zero.
 * NotificationTriggerHeader2 runs inside BoxWithConstraints. It derives a pixel offset from the
 * smaller side of the box, converts it to dp with the supplied density, and stacks a tinted icon
 * over a centred one-line label at the top centre. Both classes take headerIconRes, but only the
 * first treats 0 as no icon.
 */
package app.consumption.amulet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.velvonex.feature.dralavan.ui.model.LocationDralaVanUiModel

class NotificationTriggerHeader(
    private val trigger: LocationDralaVanUiModel,
    @DrawableRes private val headerIconRes: Int,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Padding modifiers apply in order. The conditional top spacing s sits outside the
        // vertical xs, so with a non-zero icon id the top gap is s plus xs, and horizontal xxs
        // applies either way.
        Text(
            text = trigger.locationName,
            modifier = Modifier
                .fillMaxWidth()
                .conditional(
                    headerIconRes != 0,
                    Modifier.padding(top = VelvoNexTheme.spacing.s)
                )
                .padding(horizontal = VelvoNexTheme.spacing.xxs)
                .padding(vertical = VelvoNexTheme.spacing.xs),
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary)
        )
    }
}

class NotificationTriggerHeader2(
    private val density: Density,
    @DrawableRes private val headerIconRes: Int,
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Offset in pixels, derived from the smaller side of the available space
        val height = remember(constraints) {
            // Example: maxWidth 400 px and maxHeight 300 px give 300 × 0.0696 = 20.88 px. Because
            // it is keyed on constraints, the value is recomputed only when they change.
            Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat()).minDimension * 0.0696f
        }
        
        // The column is aligned to the box's top centre, so the icon's top padding pushes both the
        // icon and the label down together.
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top padding is 10.dp plus the offset converted with the supplied density; at density
            // 2, 20.88 px adds 10.44 dp for 20.44 dp in total. Here headerIconRes is always
            // painted, so it must be a real drawable id.
            Icon(
                painter = painterResource(headerIconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 10.dp + with(density) { height.toDp() })
                    .size(32.dp),
                tint = VelvoNexTheme.colors.iconPrimary
            )

            // The label comes from a fixed string resource id and is centred under the icon, with
            // maxLines = 1 limiting it to a single line.
            Text(
                text = stringResource(2131952681),
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = VelvoNexTheme.typography.body,
            )
        }
    }
}
