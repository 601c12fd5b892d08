/*
 * Draws one of two small Compose pieces, picked by kind: a status tile body (a headline, then a
 * bar between two icons) or an eye icon that shows whether a secret value is revealed. The
 * constructor fixes index, size and kind once, and each recomposition calls invoke with a value
 * that only the eye icon uses. The meaning of index and size depends on kind, so the caller must
 * pass values that fit the branch it chooses.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.insight.components.BarWithIndicator
import com.norriria.watts.velvonex.feature.insight.model.BravaVanUi

/**
 * Composable content selected by [kind]: 0 renders the heating utilisation tile body for the
 * [BravaVanUi.Status] held in [index], with [size] as the bar's value; any other kind
 * renders the password reveal icon, tinted by the [VelvoNexIconButtonColors] held in [index] and
 * sized [size] dp.
 */
class ComposeContentLambda(
    val index: Any?,
    val size: Float,
    val kind: Int,
) {
    /**
     * In the kind 0 branch, other is ignored; in any other branch it must be a non-null Boolean.
     */
    @Composable
    operator fun invoke(other: Any?) {
        // Only 0 selects the tile; every other kind value, negative ones included, draws the eye
        // icon.
        when (kind) {
            0 -> {
                // When kind is 0, index must hold a Status, or this cast throws
                // ClassCastException.
                val status = index as BravaVanUi.Status
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                ) {
                    Spacer(Modifier.height(32.dp))
                    // This when is an expression with no else, so adding a Status constant will
                    // not compile until it is given a string resource here.
                    val textRes = when (status) {
                        BravaVanUi.Status.GOOD -> 2131952724
                        BravaVanUi.Status.ALRIGHT -> 2131952722
                        BravaVanUi.Status.NEUTRAL -> 2131952725
                        BravaVanUi.Status.NOT_GOOD -> 2131952726
                        BravaVanUi.Status.BAD -> 2131952723
                    }
                    Text(
                        text = stringResource(textRes),
                        color = VelvoNexTheme.colors.textPrimary,
                        style = VelvoNexTheme.typography.headline1b,
                    )
                    Spacer(Modifier.height(14.dp))
                    // Each icon takes 20dp and the row adds two 10dp gaps, so the weighted bar
                    // gets the full width minus 60dp.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(2131230987),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = VelvoNexTheme.colors.iconPrimary,
                        )
                        // In this branch size is the bar's value, not a dimension.
                        BarWithIndicator(size, Modifier.weight(1f))
                        Icon(
                            painter = painterResource(2131231019),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = VelvoNexTheme.colors.iconPrimary,
                        )
                    }
                }
            }

            else -> {
                val colors = index as VelvoNexIconButtonColors
                // A null other fails this cast as well.
                val revealed = other as Boolean
                // The two branches differ only in the drawable, so tests find the icon by the same
                // tag whether the value is shown or hidden.
                when (revealed) {
                    true -> Icon(
                        painter = painterResource(R.drawable.ic_privacy_eye_visible),
                        contentDescription = null,
                        modifier = Modifier.size(Dp(size)).testTag("global_input_reveal_secure_value"),
                        tint = colors.iconColor,
                    )

                    false -> Icon(
                        painter = painterResource(R.drawable.ic_privacy_eye_invisible),
                        contentDescription = null,
                        modifier = Modifier.size(Dp(size)).testTag("global_input_reveal_secure_value"),
                        tint = colors.iconColor,
                    )
                }
            }
        }
    }
}
