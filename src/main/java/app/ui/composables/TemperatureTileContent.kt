/*
 * Draws the body of a temperature tile inside a Box: a whole-number reading followed by a Celsius
 * unit label, placed at the bottom-left. TemperatureTileContent takes the (BoxScope, Composer,
 * changed) function shape that Compose uses for content with a receiver, and chooses one of two
 * nearly identical layouts based on kind. The two layouts differ only in how a missing value is
 * shown and in whether the number carries a test tag.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * A kind of 0 selects TileTemperatureHex, and every other kind, including negatives, selects Tile;
 * for example, kind 3 with value 21 shows "21" from Tile.
 */
class TemperatureTileContent(val value: Int?, val kind: Int): Function3<BoxScope,Composer,Int, Unit> {
  /**
   * The Composer and changed bitmask are forwarded without change, so the inner lambda's
   * recomposition uses the caller's composition state.
   */
  override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
    val content: @Composable BoxScope.() -> Unit = {
      when (kind) {
        0 -> TileTemperatureHex(value)
        else -> Tile(value)
      }
    }
    // A composable lambda compiles to a ComposableLambda, whose (receiver, Composer, changed)
    // invoke runs it directly with the composer passed in here.
    (content as ComposableLambda).invoke(p1, p2, p3)
  }
}

@Composable
private fun Tile(value: Int?) {
  // Arrangement.Bottom pushes the single row to the bottom edge of the full-size tile.
  Column(
    modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 4.dp), horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // A null value shows an empty string, so only the unit label stays visible, and the test tag
      // lets UI tests find this number.
      Text(
        text = value?.toString() ?: "",
        modifier = Modifier
          .alignByBaseline()
          .testTag("history_widget_heating_inletTemp_tile_value"),
        color = VelvoNexTheme.colors.textPrimary,
        style = VelvoNexTheme.typography.headline2
      )
      Spacer(modifier = Modifier.width(2.dp))
      // alignByBaseline is set on both Texts so headline2 and bodySmall share a baseline despite
      // their different sizes.
      Text(
        text = stringResource(R.string.rad_scheduler_min_temp_unit_celsius),
        modifier = Modifier.alignByBaseline(),
        color = VelvoNexTheme.colors.textSecondary,
        style = VelvoNexTheme.typography.bodySmall
      )
    }
  }
}

@Composable
private fun TileTemperatureHex(value: Int?) {
  Column(
    modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 4.dp),
      horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
      // Unlike Tile, a null value shows "-" here, and this number has no test tag.
      Text(
        text = value?.toString() ?: "-",
        modifier = Modifier.alignByBaseline(),
        color = VelvoNexTheme.colors.textPrimary,
        style = VelvoNexTheme.typography.headline2
      )
      Spacer(modifier = Modifier.width(2.dp))
      Text(
        text = stringResource(R.string.rad_scheduler_min_temp_unit_celsius),
        modifier = Modifier.alignByBaseline(), color =  VelvoNexTheme.colors.textSecondary,
        style = VelvoNexTheme.typography.bodySmall
      )
    }
  }
}
