/*
 * Shows a value followed by the global_kwh_label string, with the two texts aligned on their
 * baselines. For kinds 0 and 1, the invoke argument must be the caller's FlowRowScope. Any other
 * kind ignores that argument and wraps the same content in its own FlowRow.
 */
package app.livepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.compose.trace.SpacerHelper
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.tileWidth

// Kinds 0 and 1 draw the value row inside a FlowRow; other kinds draw the tile column holding that FlowRow.
@OptIn(ExperimentalLayoutApi::class)
class TileRowContent(
    val kind: Int,
    val value: Double?
) {
    /**
     * For kinds 0 and 1, any argument that is not a FlowRowScope makes the cast throw a
     * ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any) {
        val tileWidth = tileWidth
        when (kind) {
            0, 1 -> with(scope as FlowRowScope) { rowContent() }
            else -> Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 5.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The Column fills the available height and arranges its content at the bottom, so
                // the value row sits at the lower edge, inset 5 dp on each side.
                FlowRow(content = { rowContent() })
            }
        }
    }

    @Composable
    private fun FlowRowScope.rowContent() {
        // A null value is shown as "-". Any other value goes through roundToString with 2.
        val valueFormatted = value?.roundToString(2) ?: "-"
        // alignByBaseline on both texts keeps the larger headline and the smaller label on one
        // baseline.
        Text(
            text = valueFormatted,
            modifier = Modifier.alignByBaseline(),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.headline2
        )

        SpacerHelper.spacer(2, Modifier)

        Text(
            text = stringResource(R.string.global_kwh_label),
            modifier = Modifier.alignByBaseline(),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}
