/*
 * Draws a card's bottom-aligned content, a centred icon above a label, with both colours switched
 * to their inverted theme variants when the card is selected. All inputs are fixed at
 * construction, and invoke must run inside composition.
 */
package velvonex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Holds a test tag, drawable and string resource ids, and the selected flag; a change of selection
 * needs a new instance.
 */
class HouseTypeCardContent(val `$testTag`: String, val `$icon`: Int, val `$text`: Int, val `$isSelected`: Boolean) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // Bottom arrangement pushes icon and label to the lower edge, and the trailing 12 dp
        // spacer acts as the bottom margin.
        Column(
            modifier = Modifier.fillMaxSize()
                .testTag(`$testTag`),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val modifier2 = Modifier.size(46.dp)
                .aspectRatio(1f)
            // A null content description leaves the icon out of accessibility announcements, so
            // the label carries the meaning.
            Icon(
                painterResource(`$icon`),
                null,
                modifier2,
                if (`$isSelected`) {
                    VelvoNexTheme.colors.iconInvert
                } else {
                    VelvoNexTheme.colors.iconPrimary
                },
            )
            Spacer(Modifier.height(6.dp))
            // The label is resolved from a string resource id, so it follows the device locale.
            Text(
                stringResource(`$text`),
                style = VelvoNexTheme.typography.bodySmall,
                color = when (`$isSelected`) {
                    // Text colour follows the same selection rule as the icon colour above.
                    true -> VelvoNexTheme.colors.textInvert
                    false -> VelvoNexTheme.colors.textPrimary
                },
            )
            Spacer(Modifier.height(12.dp))
        }
    }
}
