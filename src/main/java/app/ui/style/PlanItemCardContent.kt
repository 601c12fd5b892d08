/*
 * Draws the body of a plan item card inside a Column. It shows a header row with an icon, the
 * hours label and one of two texts: the remaining time, or a "see prices" string. Below that come
 * the title and the description, both indented to start where the hours label starts. When the
 * item is the current hour, a background bar and a flow animation are also drawn. Their width
 * follows the progress fraction across the space available. All values come from constructor
 * state, and BoxWithConstraints gives the pixel bounds that both current-hour layers use.
 */
package app.ui.style

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.flowAnimation

internal class PlanItemCardContent(
    private val density: Density,
    private val isCurrentHour: Boolean,
    private val progress: Float,
    private val title: String,
    private val description: String,
    @DrawableRes private val iconRes: Int,
    private val hoursHeader: String,
    private val timeRemaining: String,
) {
    /**
     * Declared as an operator extension on ColumnScope, so the instance can be called like a
     * function, but only from a Column's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        BoxWithConstraints {
            // Progress is clamped to 0..1, so the bar never goes negative or past the box. For
            // example, progress 0.25 with a maxWidth of 400 px gives 100 px.
            val progressWidth = progress.coerceIn(0f, 1f) * constraints.maxWidth.toFloat()
            // The pixel width is turned into dp with the injected density and animated over the
            // theme's medium movement duration. A change in progress therefore slides the bar
            // instead of jumping it.
            val animatedWidth by animateDpAsState(
                targetValue = with(density) { progressWidth.toDp() },
                animationSpec = tween(
                    durationMillis = VelvoNexTheme.animationDuration.movementMedium,
                ),
                label = "Progress indication animated width",
            )

            // Placed before the Column, so in the Box's stacking order it is painted behind the
            // text. Its height fills the maximum height constraint, converted to dp.
            if (isCurrentHour) {
                Box(
                    modifier = Modifier
                        .size(
                            DpSize(
                                width = animatedWidth,
                                height = with(density) { constraints.maxHeight.toDp() },
                            ),
                        )
                        .background(VelvoNexTheme.colors.surfaceSecondary),
                )
            }

            // Content
            Column(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 16.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Header with icon, hours text and time remaining
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(PlanItemCardTokens.iconSize),
                        tint = VelvoNexTheme.colors.iconPrimary,
                    )

                    Spacer(modifier = Modifier.width(PlanItemCardTokens.gap))

                    Text(
                        text = hoursHeader,
                        color = if (isCurrentHour) {
                            // The current hour keeps full text opacity. Other hours are dimmed to
                            // 70% alpha.
                            VelvoNexTheme.colors.textPrimary
                        } else {
                            VelvoNexTheme.colors.textPrimary.copy(alpha = .7f)
                        },
                        style = PlanItemCardTokens.headerTextStyle,
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    // The current hour shows its remaining time, and other hours show the
                    // see-prices resource. One line with an ellipsis keeps the header row from
                    // wrapping.
                    Text(
                        text = if (isCurrentHour) timeRemaining
                        else stringResource(R.string.velvonex_plan_panel_hours_see_prices),
                        color = VelvoNexTheme.colors.textPrimary.copy(alpha = .6f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = PlanItemCardTokens.headerTextStyle,
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The start padding equals the icon size plus the gap, so the title lines up with
                // the hours text to the right of the icon.
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        start = PlanItemCardTokens.iconSize + PlanItemCardTokens.gap,
                    ),
                    color = VelvoNexTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.subHeadline,
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Unlike the title, the description has no maxLines limit, so it may wrap over
                // several lines.
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        start = PlanItemCardTokens.iconSize + PlanItemCardTokens.gap,
                    ),
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }

            // Drawn last and raised with zIndex 1, so it sits above both the background bar and
            // the text. It gets the raw pixel width as scaledWidth, while its size uses the
            // animated dp width.
            if (isCurrentHour) {
                flowAnimation(
                    scaledWidth = progressWidth,
                    modifier = Modifier
                        .zIndex(1f)
                        .size(
                            DpSize(
                                width = animatedWidth,
                                height = with(density) { constraints.maxHeight.toDp()
                                },
                            ),
                        ),
                )
            }
        }
    }
}
