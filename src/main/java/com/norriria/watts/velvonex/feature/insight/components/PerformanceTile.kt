/*
 * Renders an energy performance card. While loading it shows a shimmer placeholder. On success it
 * fades in a header, a line saying how far ahead or behind the value is, and a row of coloured
 * weekday bubbles. PerformanceTile turns the Result state into the container's loading flag and
 * click handler, then passes the success payload to PerformanceTileContent. The content splits the
 * pair: the Double goes to PerformanceValue and the map goes to RecentDays. RecentDays draws one
 * bubble per map entry and outlines the entry whose calendar date equals the given date. Both
 * bubble kinds take their colour from performanceColor.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs

private val TileWidth = 154.dp

/**
 * The click handler is forwarded only in the Success state, so taps while loading or after an
 * error reach the container as null and do nothing. In an error state the tile is neither loading
 * nor visible, so the card shows without placeholder or content. A Success whose data is null
 * shows an empty card that is still clickable.
 */
@Composable
fun PerformanceTile(
    @DrawableRes
    iconRes: Int,
    daysStatus: Result<Pair<ImmutableMap<ZonedDateTime, ConsumptionStatus?>, Double>?>,
    modifier: Modifier = Modifier,
    date: LocalDate?,
    onClick: () -> Unit
) {
    // One duration is read from the theme and used for both the enter and the exit tween, so the
    // fade in and fade out take the same time.
    val fadeInOutMedium = VelvoNexTheme.animationDuration.fadeInOutMedium

    PerformanceTileContainer(
        modifier = modifier,
        isLoading = daysStatus is Result.Loading,
        onClick = if (daysStatus is Result.Success) onClick else null,
        content = {
            AnimatedVisibility(
                visible = daysStatus is Result.Success,
                enter = fadeIn(animationSpec = tween(fadeInOutMedium)),
                exit = fadeOut(animationSpec = tween(fadeInOutMedium))
            ) {
                // The `visible` flag is only a Boolean, so this second type check is what
                // smart-casts daysStatus and makes `data` reachable inside the animated block.
                if (daysStatus is Result.Success) {
                    // A null payload composes nothing, and `date` is passed down so RecentDays can
                    // choose which bubble gets the today styling.
                    daysStatus.data?.let { PerformanceTileContent(iconRes, it, date = date) }
                }
            }
        }
    )
}

/**
 * The card wrapper shared by the tile. The placeholder uses the same radiusM shape as the card so
 * the shimmer matches its outline, and every elevation state is zero so the card stays flat when
 * pressed, focused, hovered or dragged.
 */
@Composable
fun PerformanceTileContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Card's onClick parameter is non-null, so a missing handler becomes an empty lambda; the card
    // stays enabled and taps are accepted but have no effect.
    val onClickHandler = onClick ?: {/* No-op */}
    val shape = VelvoNexTheme.shapes.radiusM

    // The placeholder is chained onto the caller's modifier, so the shimmer covers whatever size
    // and padding the caller gave the card.
    Card(
        onClick = onClickHandler,
        modifier = modifier.placeholder(
            isLoading,
            shape = VelvoNexTheme.shapes.radiusM,
            highlight = PlaceholderHighlight.shimmer(),
            contentFadeTransitionSpec = { tween() }
        ),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = VelvoNexTheme.colors.surfaceCard,
            disabledContainerColor = VelvoNexTheme.colors.surfaceCard,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
        content = content
    )
}

/**
 * Takes the unwrapped pair: `first` maps timestamps to a status, which may be null, and `second`
 * is the performance ratio shown as a percentage.
 */
@Composable
fun PerformanceTileContent(
    @DrawableRes
    iconRes: Int,
    daysStatus: Pair<ImmutableMap<ZonedDateTime, ConsumptionStatus?>, Double>,
    modifier: Modifier = Modifier,
    date: LocalDate? = null
) {
    Column(
        modifier = modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PerformanceTileHeader(
                iconRes = iconRes
            )

            Spacer(modifier = Modifier.height(4.dp))

            PerformanceValue(
                performanceValue = daysStatus.second
            )
        }

        // The weighted spacer takes the free height left in the column, which pushes the day row
        // to the bottom of the card.
        Spacer(modifier = Modifier.weight(1f))

        RecentDays(
            recentDaysConsumptionStatus = daysStatus.first ?: persistentMapOf(),
            date = date
        )
    }
}

/**
 * The icon is sized by height with a 1:1 aspect ratio, so it is always a 20 dp square next to the
 * label.
 */
@Composable
internal fun PerformanceTileHeader(@DrawableRes iconRes: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .aspectRatio(1f),
            tint = VelvoNexTheme.colors.iconPrimary
        )

        Text(
            text = stringResource(R.string.energy_performance),
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

/**
 * Shows nothing when the value is null or infinite. A NaN value fails both comparisons below and
 * falls through to the keeping-pace text.
 */
@Composable
private fun PerformanceValue(performanceValue: Double?) {
    if (performanceValue != null && !performanceValue.isInfinite()) {
        // The value is a ratio, and 0.01 means one percent. For example, 0.369 becomes 36.9 and
        // formats with "%.0f" as "37". Any value strictly between -0.01 and 0.01, such as 0.005,
        // counts as keeping pace.
        if (performanceValue >= 0.01) {
            Text(
                text = stringResource(
                    R.string.insights_performance_percentageAhead,
                    "%.0f".format(performanceValue * 100)
                ),
                modifier = Modifier.padding(horizontal = 10.dp),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall
            )
        } else if (performanceValue <= -0.01) {
            // The sign is dropped with abs because the "behind" wording carries the direction. For
            // example, -0.25 is shown as "25".
            Text(
                text = stringResource(
                    R.string.insights_performance_percentageBehind,
                    "%.0f".format(abs(performanceValue) * 100)
                ),
                modifier = Modifier.padding(horizontal = 10.dp),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall
            )
        } else {
            Text(
                text = stringResource(
                    R.string.insights_performance_keepingPace
                ),
                modifier = Modifier.padding(horizontal = 10.dp),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall
            )
        }
    }
}

@Composable
fun RecentDays(
    recentDaysConsumptionStatus: ImmutableMap<ZonedDateTime, ConsumptionStatus?>,
    date: LocalDate?
) {
    val scrollState = rememberScrollState()
    // The hint is true while more than 5 px of scroll remain. With maxValue 40, a scroll value of
    // 30 gives 40 > 35, which is true; a value of 36 gives false. Being within 5 px of the end
    // therefore counts as the end. derivedStateOf recomposes only when the Boolean flips, not on
    // every scroll pixel.
    val showScrollHint by remember {
        derivedStateOf {
            scrollState.maxValue > scrollState.value + 5
        }
    }

    // horizontalScroll comes before the padding, so the padding scrolls together with the bubbles
    // instead of staying fixed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = 5.dp)
            .conditional(showScrollHint) { Modifier.fillMaxWidth(0.7f) }
            .padding(5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The day letters do not grow beyond the default font scale
        CompositionLocalProvider(
            LocalDensity provides Density(
                density = LocalDensity.current.density,
                fontScale = LocalDensity.current.fontScale.coerceAtMost(1f)
            )
        ) {
            // Bubbles follow the map's iteration order. Keys are compared by their calendar date
            // in each timestamp's own zone. A null `date` matches no entry, and several entries on
            // the same matching date would each get the today style.
            recentDaysConsumptionStatus.forEach { entry ->
                if (entry.key.toLocalDate() == date) {
                    TodayBubble(
                        week = entry.key.toLocalDate().dayOfWeek,
                        status = entry.value
                    )
                } else {
                    DayBubble(
                        week = entry.key.toLocalDate().dayOfWeek,
                        status = entry.value
                    )
                }
            }
        }
    }
}

/**
 * A filled circle in the status colour, with the locale's narrow weekday name uppercased in the
 * inverted text colour.
 */
@Composable
internal fun DayBubble(week: DayOfWeek, status: ConsumptionStatus?) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(color = status.performanceColor()),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = week.getDisplayName(TextStyle.NARROW, Locale.getDefault()).uppercase(),
            color = VelvoNexTheme.colors.textInvert,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

/**
 * Unlike DayBubble, the status colour is only a 2 dp ring, and the narrow weekday name keeps its
 * locale casing and the default text colour.
 */
@Composable
internal fun TodayBubble(week: DayOfWeek, status: ConsumptionStatus?) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .border(
                width = 2.dp,
                color = status.performanceColor(),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = week.getDisplayName(TextStyle.NARROW, Locale.getDefault()),
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

@Composable
private fun ConsumptionStatus?.performanceColor(): Color {
    return when (this) {
        null -> Color.Gray
        ConsumptionStatus.BELOW_FORECAST,
        ConsumptionStatus.WITHIN_FORECAST -> VelvoNexTheme.colors.rank02

        ConsumptionStatus.ABOVE_FORECAST -> VelvoNexTheme.colors.rank05
        ConsumptionStatus.CRITICALLY_ABOVE_FORECAST -> VelvoNexTheme.colors.rank06
    }
}

/**
 * Every sample key falls on the first of a month, so the date 2024-01-07 matches none of them and
 * no today bubble appears. LocalTime.now() changes only the time of day, never the date. The ratio
 * 36.9 formats as "3690".
 */
@Preview
@Composable
fun PerformanceTilePreview(){
    PerformanceTile(daysStatus = Result.Success(
        Pair<ImmutableMap<ZonedDateTime, ConsumptionStatus?>, Double>(
            persistentMapOf(
                ZonedDateTime.of(
                    LocalDate.of(2024,1,1),
                    LocalTime.now(),
                    ZoneId.of("Europe/Copenhagen")) to ConsumptionStatus.BELOW_FORECAST,
                ZonedDateTime.of(
                    LocalDate.of(2024,2,1),
                    LocalTime.now(),
                    ZoneId.of("Europe/Copenhagen")) to ConsumptionStatus.BELOW_FORECAST,
                ZonedDateTime.of(
                    LocalDate.of(2024,3,1),
                    LocalTime.now(),
                    ZoneId.of("Europe/Copenhagen")) to ConsumptionStatus.WITHIN_FORECAST,
                ZonedDateTime.of(
                    LocalDate.of(2024,4,1),
                    LocalTime.now(),
                    ZoneId.of("Europe/Copenhagen")) to ConsumptionStatus.CRITICALLY_ABOVE_FORECAST,
                ZonedDateTime.of(
                    LocalDate.of(2024,5,1),
                    LocalTime.now(),
                    ZoneId.of("Europe/Copenhagen")) to null,
                ZonedDateTime.of(
                    LocalDate.of(2024,6,1),
                    LocalTime.now(),
                    ZoneId.of("Europe/Copenhagen")) to ConsumptionStatus.WITHIN_FORECAST,
                ZonedDateTime.of(
                    LocalDate.of(2024,7,1),
                    LocalTime.now(),
                    ZoneId.of("Europe/Copenhagen")) to ConsumptionStatus.BELOW_FORECAST
            ),
            36.9
        )
    ),
        date = LocalDate.of(2024,1,7),
        onClick = {

        },
        iconRes = R.drawable.ic_insights_selected
    )
}
