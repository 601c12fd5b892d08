/*
 * Shows a list of five-minute values as a horizontally scrollable bar chart inside a titled tile.
 * ExchangeTile treats a null list as still loading and passes the list to Chart. Chart wraps the
 * list in a data set that is rebuilt only when the list changes. The axis, bar and badge renderers
 * are created once and kept across recompositions. Each time a non-null list arrives, the chart
 * scrolls to its right end, and a left fade appears only while there is content to scroll back to.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.component.velvonex.barchart.BarChartScrollable
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.DefaultBarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelSkippingStrategy
import com.norriria.watts.component.velvonex.barchart.yaxislabel.DefaultYAxisLabelRenderer
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.dpToPx
import com.norriria.watts.core.ui.utils.ext.modifier.leftFadingEdge
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.chart.FiveMinuteValuesBarRenderer
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.chart.FiveMinuteValuesDataSet

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Fixed height of the chart box, so the tile keeps the same size however many bars there are.
 */
private val chartHeight = 140.dp

@Composable
internal fun ExchangeTile(
    list: ImmutableList<FiveMinuteValues>?,
    modifier: Modifier = Modifier,
) {
    // Loading depends only on null, so an empty list counts as loaded and shows the chart with no
    // bars instead of the loading state.
    VelvoNexTileContainer(
        title = stringResource(R.string.valtanex_homepage_exchange_title),
        false,
        isLoading = list == null,
        {},
        modifier = modifier,
        iconDrawable = R.drawable.product_local_icon_velvonex_energy_circle,
        rowContent = {},
        content = {
            Chart(list = list)
        }
    )
}

@Composable
private fun Chart(
    list: ImmutableList<FiveMinuteValues>?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(chartHeight),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Keyed on the list, so a new data set is built only when a different list instance
        // arrives. Null becomes an empty persistent list, so the data set never holds null.
        val dataSet = remember(list) {
            FiveMinuteValuesDataSet(
                values = list ?: persistentListOf()
            )
        }

        // Resolved here because stringResource is composable and cannot be called inside a
        // remember calculation.
        val noDataString = stringResource(id = R.string.astro_no_data_available)

        val xRenderer = remember {
            // Remembered without a key, so the label producer, the skipping strategy and the
            // captured noDataString are fixed after the first composition. Labels are shown for
            // all 24 hours, with delimiters at minutes 15, 30 and 45.
            TemporalWithDelimitersXAxisLabelRenderer(
                labelProducer = { label ->
                    when (label) {
                        is String -> label
                        is Instant -> {
                            // Hours are taken in the device's default time zone, so the same
                            // Instant can get a different label on devices set to other zones.
                            val temporal = label.atZone(ZoneId.systemDefault())
                            val hour = temporal[ChronoField.HOUR_OF_DAY]

                            // Pads single-digit hours to two digits, so 9 becomes "09" and 14
                            // stays "14". String labels pass through unchanged, and any other type
                            // becomes "invalid".
                            if (hour < 10) {
                                "0${hour}"
                            } else {
                                "$hour"
                            }
                        }
                        else -> "invalid"
                    }
                },
                labelSkippingStrategy = TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowOnSpecificHours(
                    showOnTheseHours = (0..23).toImmutableList(),
                    delimiterMinutes = listOf(15, 30, 45)
                ),
                noDataString = noDataString,
                dayDateFormatter = BarChartXLabelDayDateFormat,
                null,
            )
        }

        val yRenderer = remember {
            DefaultYAxisLabelRenderer(2, 1)
        }

        val barRenderer = remember {
            FiveMinuteValuesBarRenderer()
        }

        // Badges are configured with an empty list, so the badge renderer gets no badge entries to
        // draw.
        val emptyBadgeConfiguration = remember {
            BarBadgeConfiguration(emptyList())
        }
        val badgeRenderer = remember {
            DefaultBarBadgeRenderer()
        }

        val scope = rememberCoroutineScope()
        val scrollableRowState = rememberScrollState()

        // Runs again whenever the list instance changes and does nothing while it is null. The
        // scroll runs in the remembered composition scope, so restarting this effect does not
        // cancel a scroll that has already started.
        LaunchedEffect(key1 = list) {
            if (list != null) {
                scope.launch {
                    // Scrolling to maxValue brings the rightmost bars into view, so the user sees
                    // those first when data arrives.
                    scrollableRowState.scrollTo(scrollableRowState.maxValue)
                }
            }
        }

        // Converts 8 dp to whole pixels and passes it as scrollableStatePullContentBy.
        val leftPaddingPx = 8.dp.dpToPx().toInt()
        // The fade is drawn in the card surface colour, so it blends into the tile background.
        val leftFadingEdgeColor = VelvoNexTheme.colors.surfaceCard

        // The left fade is toggled by canScrollBackward. It fades over 60 dp, animates in and out
        // over 500 ms, and disappears when the chart is scrolled fully left.
        BarChartScrollable(
            dataSet = dataSet,
            xAxisLabelRenderer = xRenderer,
            yAxisLabelRenderer = yRenderer,
            barRenderer = barRenderer,
            null,
            null,
            barBadgeConfiguration = emptyBadgeConfiguration,
            barBadgeRenderer = badgeRenderer,
            scrollableState = scrollableRowState,
            scrollableStatePullContentBy = leftPaddingPx,
            modifier = Modifier
                .widthIn(
                    min = 50.dp,
                )
                .leftFadingEdge(
                    backgroundColor = leftFadingEdgeColor,
                    toggle = scrollableRowState.canScrollBackward,
                    fadeWidth = 60.dp,
                    animationTweenSpec = tween(500)
                )
        )
    }
}

/**
 * Shows a message as centred, full-width small body text with extra-extra-small (xxs) padding.
 */
@Composable
private fun ContentErrorMessage(
    message: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = message,
        modifier = modifier
            .fillMaxWidth()
            .padding(VelvoNexTheme.spacing.xxs),
        color = VelvoNexTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = VelvoNexTheme.typography.bodySmall
    )
}

/**
 * The HH:mm formatter is built on first use and then reused. It is passed to the x-axis renderer
 * as dayDateFormatter, so 14:05 would be formatted as "14:05".
 */
private val BarChartXLabelDayDateFormat: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("HH:mm")
}
