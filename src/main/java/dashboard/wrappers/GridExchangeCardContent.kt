/*
 * Builds a grid exchange card with three parts: a header row with a title and a caption naming the
 * latest reading, a usage row carrying the value, and a delta section below them. The delta
 * section animates in and out and appears only while the delta is not zero. All three inputs are
 * fixed at construction and only read during composition.
 */
package dashboard.wrappers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import app.ui.composables.WidgetContentLambda2
import com.norriria.watts.feature.valtanex.ui.dashboard.components.Title
import com.norriria.watts.feature.valtanex.ui.dashboard.components.UsageRow
import androidx.compose.animation.AnimatedVisibility

/**
 * Called as a composable lambda; label fills the placeholder of the latest_grid_reading string,
 * and value and deltaValue feed the usage row and the delta section.
 */
internal class GridExchangeCardContent(
    private val value: Double,
    private val deltaValue: Double,
    private val label: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // A weight of 2f against the caption's 1f gives the title up to two thirds of
                    // the shared width; fill=false lets either one stay narrower than its share
                    // when its content is short.
                    Title(
                        modifier = Modifier.weight(2f, false)
                    )

                    // A fixed 20dp gap keeps a long title and caption from touching.
                    Spacer(modifier = Modifier.width(20.dp))

                    // The caption is end-aligned so it sits against the card's right edge,
                    // opposite the title.
                    Text(
                        text = stringResource(R.string.latest_grid_reading, label),
                        modifier = Modifier.weight(1f, false).alignByBaseline(),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption
                    )
                }

                // Puts 8dp between the header row and the usage row.
                Spacer(modifier = Modifier.height(8.dp))
                UsageRow(
                    icon = painterResource(R.drawable.ic_energy),
                    title = stringResource(R.string.grid_exchange),
                    value = value
                )

            // Only shown while there is a non-zero delta
            AnimatedVisibility(
                visible = deltaValue != 0.0,
                content = { WidgetContentLambda2(deltaValue, 2).Content(this) }
            )
        }
    }
}
