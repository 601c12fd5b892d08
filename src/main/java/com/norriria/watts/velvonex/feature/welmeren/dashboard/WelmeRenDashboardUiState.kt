/*
 * Models the meter dashboard as loading, an error, a meter with no readings, or a meter with
 * yearly readings, a focused year and chart points keyed by year index. Helper methods read these
 * fields from any state and return defaults for subtypes that lack them.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

@Immutable
sealed class WelmeRenDashboardUiState {
    /**
     * NoData counts as one year despite holding no readings, while Loading and Error count zero.
     */
    fun yearsCount(): Int = when (this) {
        is NoData -> 1
        is Success -> this.yearlyReadings.size
        else -> 0
    }

    fun readingInFocus(): YearlyManualConsumption? =
        if (this is Success) this.yearlyReadingInFocus else null

    fun meterName(): String = when (this) {
        is NoData -> this.meter.name
        is Success -> this.meter.name
        else -> " "
    }

    fun meter(): WelmeRen? = when (this) {
        is NoData -> this.meter
        is Success -> this.meter
        else -> null
    }

    /**
     * Wraps the raw index to match the map's key type, so a missing key also yields null.
     */
    fun getChartItemOrNull(index: Int): ImmutableList<Pair<YearMonth, Double>>? =
        if (this is Success) this.chartItems[YearlyReadingIndex(index)] else null

    data object Loading : WelmeRenDashboardUiState()

    @Immutable
    data class Error(val throwable: Throwable) : WelmeRenDashboardUiState()

    @Immutable
    data class NoData(
        val meter: WelmeRen
    ) : WelmeRenDashboardUiState()

    @Immutable
    data class Success(
        val meter: WelmeRen,
        val yearlyReadings: ImmutableList<YearlyManualConsumption>,
        val yearlyReadingInFocus: YearlyManualConsumption,
        val chartItems: ImmutableMap<YearlyReadingIndex, ImmutableList<Pair<YearMonth, Double>>>,
    ) : WelmeRenDashboardUiState()
}
