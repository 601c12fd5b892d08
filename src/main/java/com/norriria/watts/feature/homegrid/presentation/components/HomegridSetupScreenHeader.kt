/*
 * Draws the header for homegrid setup screens: a title row with an optional five-step progress
 * indicator, then a subtitle, then an extra line of text that animates in and out. Both public
 * overloads pass their arguments to the private BaseHomegridHeader. The first overload wraps its
 * progress in a HeaderProgressState. The second passes no state, so no indicator is composed.
 * Hidden parts keep their layout space, so the header's height and title width stay steady between
 * steps.
 */
package com.norriria.watts.feature.homegrid.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norriria.watts.component.velvonex.VelvoNexSetupProgressIndicatorComponent
import com.norriria.watts.core.ui.theme.WattsAppTheme

/**
 * When showProgress is false, the indicator is still laid out but fully transparent, so the title
 * row keeps the same width as on steps that show it.
 */
@Composable
fun HomegridSetupScreenHeader(
    title: String,
    progress: Int,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    showProgress: Boolean = true,
    additionalText: String? = null,
) = BaseHomegridHeader(title, modifier, subtitle, HeaderProgressState(progress, showProgress), additionalText)

/**
 * Passes no progress state, so the indicator box is never composed and the title row has nothing
 * at its end.
 */
@Composable
fun HomegridSetupScreenHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    additionalText: String? = null,
) = BaseHomegridHeader(title, modifier, subtitle, additionalText = additionalText)

@Composable
private fun BaseHomegridHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    progress: HeaderProgressState? = null,
    additionalText: String? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(top = 32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h2.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold),
            )
            // The weighted spacer takes the leftover width and pushes the indicator to the row's
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            if (progress != null) {
                // Alpha 0 hides the indicator without removing it, so the row's height and layout
                // stay the same as when it is visible.
                Box(modifier = Modifier.alpha(if (progress.visible) 1f else 0f)) {
                    // The step count is fixed at five, and the current step is clamped to that
                    // range: a progress of 7 is drawn as 5 and a progress of -1 as 0.
                    VelvoNexSetupProgressIndicatorComponent(
                        5,
                        progress.progress.coerceIn(0, 5)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = subtitle,
            style = MaterialTheme.typography.body1
        )
        // The placeholder and the animated text share one style, so the placeholder reserves the
        // same height the visible text will take.
        Box(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
            // Empty text keeps the line height reserved while the additional text is hidden
            Text(
                text = "",
                style = HomegridScreenHeaderTokens.AdditionalTextStyle
            )
            // The Column receiver picks the ColumnScope variant of AnimatedVisibility, whose
            // default animations fade and expand vertically. During the exit animation
            // additionalText is already null, so orEmpty gives the fading Text a non-null value.
            this@Column.AnimatedVisibility(visible = additionalText != null) {
                Text(
                    text = additionalText.orEmpty(),
                    style = HomegridScreenHeaderTokens.AdditionalTextStyle
                )
            }
        }
    }
}

/**
 * Shows the overload without progress, so no indicator is drawn.
 */
@Preview
@Composable
private fun HomegridScreenHeaderPreview_NoProgressIndicator() {
    WattsAppTheme {
        HomegridSetupScreenHeader(
            title = "Title",
            subtitle = "Subtitle"
        )
    }
}

/**
 * Shows step 2 of five with the indicator visible.
 */
@Preview
@Composable
private fun HomegridSetupScreenHeaderPreview_WithProgressIndicator() {
    WattsAppTheme {
        HomegridSetupScreenHeader(
            title = "Title",
            progress = 2,
            subtitle = "Subtitle"
        )
    }
}

/**
 * Shows the indicator together with the additional text line.
 */
@Preview
@Composable
private fun HomegridSetupScreenHeaderPreview_WithAdditionalText() {
    WattsAppTheme {
        HomegridSetupScreenHeader(
            title = "Title",
            progress = 2,
            subtitle = "Subtitle",
            additionalText = "Additional text"
        )
    }
}

/** The header's step (of five) and whether the step indicator is visible. */
data class HeaderProgressState(val progress: Int, val visible: Boolean)

/**
 * Holds the text style that both the placeholder and the additional text use, so their heights
 * match.
 */
private object HomegridScreenHeaderTokens {
    val AdditionalTextStyle = TextStyle(fontSize = 14.sp)
}
