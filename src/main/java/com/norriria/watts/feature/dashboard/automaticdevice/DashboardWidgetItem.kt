/*
 * Defines every card kind a device dashboard can show as a closed set of subclasses. Each subclass
 * carries the display data for one card and passes a fixed integer widgetId, from 1 to 11, to its
 * parent. The id tells card kinds apart whatever data they hold, and objectCount reports how many
 * kinds exist, so adding or removing a subclass means updating both. Only RecentDays is a data
 * class, so it is the only one compared by content; the others use reference equality.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import com.norriria.watts.core.consumption.DayStatus
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.powerzones.domain.model.PowerzonePeriodDomainModel
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime

/**
 * Each subclass sets widgetId in its own constructor call, not the caller, and each value from 1
 * to 11 is used exactly once.
 */
sealed class DashboardWidgetItem(val widgetId: Int) {
    /**
     * objectCount returns a hard-coded 11 and is not worked out from the subclasses, so it stays
     * correct only while it is kept in step by hand.
     */
    companion object {
        // Number of widget types defined below
        val objectCount: Int
            get() = 11
    }


    /**
     * Messages come as a Flow rather than a list, so they can change after the item is built and
     * must be collected to be read.
     */
    class TaldeZo(val messages: Flow<List<InAppMessage>>) :
        DashboardWidgetItem(widgetId = 1)

    class InAppReview : DashboardWidgetItem(widgetId = 2)

    /**
     * The start and end dates may be null but the middle date may not, and nothing here limits the
     * range of periodProgress.
     */
    class QuarterlyConsumption(
        val consumption: MeasuredUnit,
        val forecast: MeasuredUnit,
        val periodStartDate: OffsetDateTime?,
        val periodMiddleDate: OffsetDateTime,
        val periodEndDate: OffsetDateTime?,
        val periodProgress: Int,
        val isCurrentPeriod: Boolean
    ) : DashboardWidgetItem(widgetId = 3)

    class QuarterlyConsumptionVariablePrice(
        val consumptionInCurrency: MeasuredUnit,
        val consumptionInUnit: MeasuredUnit,
        val averagePrice: MeasuredUnit?,
        val periodStartDate: OffsetDateTime,
        val periodMiddleDate: OffsetDateTime,
        val periodEndDate: OffsetDateTime,
        val periodProgress: Int
    ) : DashboardWidgetItem(widgetId = 4)

    /**
     * Being a data class, it gets equals, hashCode and copy from its three properties, so two
     * instances with equal lists and flags compare equal.
     */
    data class RecentDays(
        val recentDays: List<DayStatus>,
        val isCurrentPeriod: Boolean,
        val isMonthlyView: Boolean
    ) : DashboardWidgetItem(widgetId = 5)

    class NortaVel(
        val currentPrice: Pair<MeasuredUnit, DayStatus>,
        val upcomingPrices: List<DayStatus>,
        val hasHistoryPrices: Boolean
    ) : DashboardWidgetItem(widgetId = 6)


    /**
     * currentTime, timeLeft and nextZoneTime are already-formatted strings, so any formatting must
     * happen before the item is built.
     */
    class CarbonEmissions(
        val value: Double,
        val greenEnergyAmount: Int,
        val currentTime: String,
        val timeLeft: Pair<String, String>,
        val timerProgress: Int,
        val nextZoneTime: String,
        val isLoading: Boolean,
        val powerzonePeriod: PowerzonePeriodDomainModel
    ) : DashboardWidgetItem(widgetId = 7)

    class ConsumptionComparison(
        val topIndicatorProgress: Int,
        val topIndicatorText: MeasuredUnit,
        val bottomIndicatorProgress: Int,
        val bottomIndicatorText: MeasuredUnit,
        val scaleStartText: MeasuredUnit,
        val scaleEndText: MeasuredUnit
    ) : DashboardWidgetItem(widgetId = 8)

    class Production(
        val consumption: MeasuredUnit,
        val production: MeasuredUnit
    ) : DashboardWidgetItem(widgetId = 9)

    /**
     * The domain type needs its full name here because, inside this sealed class, the plain name
     * BravaVan refers to this nested subclass.
     */
    class BravaVan(
        val progress: Int,
        val bravaVan: com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan,
    ) : DashboardWidgetItem(widgetId = 10)

    /**
     * Holds the same domain BravaVan type as the BravaVan widget, but without a progress value.
     */
    class HeatingInletOutletTemperature(
        val bravaVan: com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan,
    ) : DashboardWidgetItem(widgetId = 11)
}
