/*
 * Lays out the text of a temperature tile as a column filling the tile. The top holds a small
 * description formatted with primaryValue. The bottom holds a large secondaryValue number followed
 * by a unit label. The variant chosen in the constructor selects one of two near-identical
 * layouts. They differ only in the description string resource, the fallback used when
 * primaryValue is null, and a test tag on the value text in the non-zero branch.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Content of a temperature tile: a description line at the top and, at the
 * bottom, the value followed by its unit on a shared baseline.
 * [variant] 0 is the insight tile, any other value the heating history tile.
 */
class TemperatureTileContent2 constructor(
    private val primaryValue: Int?,
    private val secondaryValue: Int?,
    private val variant: Int,
) {
    /**
     * All shown values come from the constructor, so a changed temperature needs a new instance.
     * The column fills the surrounding box through fillMaxSize.
     */
    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {
        // Any variant other than 0, negatives included, takes the else branch.
        when (variant) {
            0 -> {
                // Adds 4 dp of padding on the left and right of the whole column.
                val modifier =
                    Modifier.fillMaxSize()
                        .padding(horizontal = 4.dp)

                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Keeps the description 4 dp below the tile's top edge.
                    Spacer(modifier = Modifier.height(4.dp))
                    // primaryValue is the string resource's format argument. When it is null a
                    // dash is passed, so the description shows a placeholder instead of a number.
                    Text(
                        text =
                            stringResource(
                                R.string.velvonex_temperature_thermometer_tile_desc,
                                primaryValue ?: "-",
                            ),
                        color = VelvoNexTheme.colors.textSecondary,
                        style = VelvoNexTheme.typography.bodySmall,
                    )

                    // Takes all leftover height in the column, which pushes the value row to the
                    // bottom of the tile.
                    Spacer(modifier = Modifier.weight(1f))

                    // This fixed gap follows the weighted spacer. It keeps at least 12 dp between
                    // description and value even when no height is left over for the weighted
                    // spacer.
                    Spacer(modifier = Modifier.height(12.dp))

                    // alignByBaseline on both texts overrides the row's Top alignment. The large
                    // headline number and the smaller unit therefore share one baseline instead of
                    // a top edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A null secondaryValue shows a dash, and the unit label still appears
                        // beside it.
                        Text(
                            text = secondaryValue?.toString() ?: "-",
                            modifier = Modifier.alignByBaseline(),
                            color = VelvoNexTheme.colors.textPrimary,
                            style = VelvoNexTheme.typography.headline2,
                        )
                        // Leaves 2 dp between the number and its unit.
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = stringResource(R.string.velvonex_temperature_unit),
                            modifier = Modifier.alignByBaseline(),
                            color = VelvoNexTheme.colors.textSecondary,
                            style = VelvoNexTheme.typography.bodySmall,
                        )
                    }
                }
            }

            else -> {
                val modifier = Modifier.fillMaxSize()
                    .padding(horizontal = 4.dp)

                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // Unlike variant 0, a null primaryValue passes an empty string here, so the
                    // description is formatted with an empty argument instead of a dash.
                    Text(
                        text =
                            stringResource(
                                R.string.velvonex_temperature_tile_desc_no_unit,
                                primaryValue ?: "",
                            ),
                        color = VelvoNexTheme.colors.textSecondary,
                        style = VelvoNexTheme.typography.bodySmall,
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The tag lets UI tests locate the value text. Only this branch sets it,
                        // so a test looking for it must render a non-zero variant.
                        Text(
                            text = secondaryValue?.toString() ?: "-",
                            modifier =
                                Modifier.alignByBaseline()
                                    .testTag("history_widget_heating_outletTemp_tile_value"),
                            color = VelvoNexTheme.colors.textPrimary,
                            style = VelvoNexTheme.typography.headline2,
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = stringResource(R.string.velvonex_temperature_unit),
                            modifier = Modifier.alignByBaseline(),
                            color = VelvoNexTheme.colors.textSecondary,
                            style = VelvoNexTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
