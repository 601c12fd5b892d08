/*
 * Lays out one dashboard panel as a header row, a summary row, a fixed 30 dp gap and then the
 * caller's content, all stacked inside a column that fills its space and takes the caller's
 * modifier. The header row is chosen by the panel value: it picks the icon, the title string and
 * the title's test tag, and always ends with an info button. The summary row wraps the optional
 * primary and secondary texts in a flow row, with the caller's slot to their right.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.ExternalLinkOpener

/**
 * The opt-in is required because FlowRow, used in the summary row, is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PanelScaffold(
    panel: HomegridPanel,
    primaryText: String?,
    secondaryText: String?,
    secondRowRightSlotContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Both values are read from composition locals here and handed to ExternalLinkOpener, so the
    // info button's handler gets the current URI handler and locale.
    val uriHandler = LocalUriHandler.current
    val locale = Locale.current

    Column(
        modifier = modifier
            .semantics {
                // Marking the column as a traversal group makes accessibility services read all of
                // its children before moving on to sibling content.
                isTraversalGroup = true
            }
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription, so screen readers skip it and the title text
            // carries the meaning.
            Icon(
                modifier = Modifier.size(32.dp),
                painter = painterResource(
                    id = when (panel) {
                        HomegridPanel.EXCHANGE -> R.drawable.ic_nav_grid_outline
                        HomegridPanel.SOLAR -> R.drawable.ic_nav_thermostat_outline
                        HomegridPanel.USAGE -> R.drawable.ic_nav_home_outline
                        HomegridPanel.BATTERY -> R.drawable.ic_nav_battery_full_outline
                    }
                ),
                contentDescription = null,
                tint = VelvoNexTheme.colors.iconPrimary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = when (panel) {
                    HomegridPanel.EXCHANGE -> stringResource(R.string.panel_exchange_title_new)
                    HomegridPanel.SOLAR -> stringResource(R.string.panel_solar_title_new)
                    HomegridPanel.USAGE -> stringResource(R.string.panel_usage_title_new)
                    HomegridPanel.BATTERY -> stringResource(R.string.panel_battery_title_new)
                },
                modifier = Modifier.testTag(
                    when (panel) {
                        HomegridPanel.EXCHANGE -> "homegrid_flow_subSection_gridExchange_title"
                        HomegridPanel.SOLAR -> "homegrid_flow_subSection_solar_title"
                        HomegridPanel.USAGE -> "homegrid_flow_subSection_homeUsage_title"
                        HomegridPanel.BATTERY -> "homegrid_flow_subSection_battery_label_percentageCharged"
                    }
                ),
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.body,
            )
            VelvoNexIconButton(
                modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xs),
                iconRes = R.drawable.ic_info_outline,
                onClick = ExternalLinkOpener(uriHandler, locale, 1),
                colors = VelvoNexIconButtonDefaults.fadedColors(),
                iconSize = 24.dp,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Weighted children are measured after the unweighted slot, so the texts get only the
            // width left over and wrap to a new line instead of pushing the slot out.
            FlowRow(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                // A null text is left out entirely, while an empty string still emits a Text.
                if (primaryText != null) {
                    Text(
                        text = primaryText,
                        style = VelvoNexTheme.typography.h2,
                    )
                }
                // The gap is added only together with the secondary text. If the primary text is
                // null, the row therefore starts with an xs-wide gap.
                if (secondaryText != null) {
                    Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xs))
                    Text(
                        text = secondaryText,
                    )
                }
            }
            // The slot shares the row's bottom alignment, so its bottom edge lines up with the
            // bottom of the wrapped texts.
            secondRowRightSlotContent()
        }
        Spacer(modifier = Modifier.height(30.dp))

        content()
    }
}
