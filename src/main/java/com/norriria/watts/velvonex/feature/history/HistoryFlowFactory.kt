/*
 * Builds one of five history flows from a shared BaseHistoryViewModel, picked by selector. Any
 * value outside 0 to 3 yields the heating bar flow. Several branches read flows that other
 * branches feed, such as timeZone. The result is typed Any?, so callers must cast it to the flow
 * type that matches their selector. Branches using stateIn or shareIn run in viewModelScope and
 * keep their upstream alive for a few seconds after the last subscriber leaves.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.timer.tickerFlow
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class HistoryFlowFactory(private val viewModel: BaseHistoryViewModel<*, *, *, *>, private val selector: Int) : () -> Any? {
    /**
     * The else branch rebuilds HeatingBarInfo on every change and on every one-minute tick, and it
     * is not shared, so each collector runs its own combine.
     */
    override fun invoke() = when (selector) {
        // The device time zone wins over the location. The value stays null until both sources
        // have emitted, because combine waits for each of them.
        0 -> {
            combine(
                viewModel.location.distinctUntilChanged(),
                viewModel.consumptionDevice.map { it.timeZone }.distinctUntilChanged()
            ) { location, timeZone ->
                timeZone ?: location
            }.stateIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )
        }
        // Gives the current time in the selected zone, refreshed on each one-minute tick.
        // filterNotNull holds it back until a zone is known. Until then, the initial value uses
        // the clock's own zone.
        1 -> {
            combine(
                tickerFlow(1.toDuration(DurationUnit.MINUTES)),
                viewModel.timeZone.filterNotNull()
            ) { _, timeZone ->
                ZonedDateTime.now(viewModel.clock.withZone(timeZone))
            }
                .distinctUntilChanged()
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = ZonedDateTime.now(viewModel.clock)
                )
        }
        // distinctUntilChanged comes after shareIn, so the shared upstream replays one value and
        // each collector filters out repeats on its own.
        2 -> {
            combine(
                viewModel.currentPage,
                viewModel.latestDataPage
            ) { currentPage, latestDataPage ->
                if (latestDataPage != null) {
                    // The distance from the latest page that has data: a latest page of 5 and a
                    // current page of 3 give 2.
                    latestDataPage - currentPage
                } else {
                    // Without a known latest page, no distance can be computed.
                    null
                }
            }
                .shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(2000L), replay = 1)
                .distinctUntilChanged()
        }
        // Decides whether the forecast line and breakdown are shown. It starts as true until all
        // five sources have emitted.
        3 -> {
            combine(
                viewModel.forecastToggle,
                viewModel.consumptionBreakdown,
                viewModel.selectedBarItem.map { selectedBarItem ->
                    when (selectedBarItem) {
                        // With no selected bar there is no forecast to show. Both bar types report
                        // their own isForecast.
                        null -> false
                        is CurrentSegment, is CurrentMonthSummary -> selectedBarItem.isForecast
                    }
                },
                viewModel.deviceUnit,
                viewModel.dataDimension
            ) { forecastToggle, breakdown, isShowingForecast, deviceUnit, dataDimension ->
                shouldShowForecastLineAndBreakdown(
                    forecastToggleValue = forecastToggle,
                    breakdown = breakdown,
                    isShowingForecast = isShowingForecast,
                    deviceUnit = deviceUnit,
                    dataDimension = dataDimension,
                )
            }.stateIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                initialValue = true
            )
        }
        else -> combine(
            viewModel.timeZone.filterNotNull(),
            viewModel.focusedPageItem,
            viewModel.granularity,
            tickerFlow(1.toDuration(DurationUnit.MINUTES))
        ) { timeZone, focusedPageItem, granularity, _ ->
                HeatingBarInfo(
                    zoneId = timeZone,
                    focusedPageItem = focusedPageItem,
                    granularity = granularity
                )
            }
    }
}
