/*
 * Supplies two composable helpers. The first obscures a node's content, blurring it on API 31 and
 * above. On older versions it clips the node and draws an ObscureOverlayDrawer over it, remembered
 * per overlay configuration. The second, inside a FlowRow, shows an integer state value next to a
 * label with both sharing a baseline. width sets the blur radius in the first and the value text's
 * width in the second.
 */
package app.ui.modifier

import android.os.Build
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ui.overlay.ObscureOverlayDrawer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.ObscureOverlayConfiguration

class ObscureAndValueLambda(
    private val width: Dp,
    private val blurredEdgeTreatment: BlurredEdgeTreatment,
    private val overlayConfiguration: ObscureOverlayConfiguration,
    private val index: Int
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // Blur is only available from API 31; older versions draw an overlay instead
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            modifier.blur(width, blurredEdgeTreatment)
        } else {
            // Clipping keeps the overlay drawing inside the node's bounds, in place of the blur's
            // edge treatment on newer versions.
            modifier
                .clipToBounds()
                .drawWithContent(remember(overlayConfiguration) {
                    ObscureOverlayDrawer(overlayConfiguration, 16)
                })
        }
    }

    @Composable
    fun FlowRowScope.invoke(label: String, selectedInput: MutableIntState) {
        Text(
            text = selectedInput.intValue.toString(),
            style = VelvoNexTheme.typography.headline1.copy(color = VelvoNexTheme.colors.textPrimary),
            textAlign = TextAlign.End,
            modifier = Modifier
                .width(width)
                .alignByBaseline(),
        )

        // The label also aligns by baseline so that its text sits on the same line as the larger
        // value text.
        Text(
            text = label,
            style = VelvoNexTheme.typography.subHeadline.copy(color = VelvoNexTheme.colors.textPrimary),
            modifier = Modifier
                .alignByBaseline(),
        )
    }
}
