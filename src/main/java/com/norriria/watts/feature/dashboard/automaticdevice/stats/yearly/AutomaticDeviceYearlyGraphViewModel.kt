/*
 * Derives the values for the selected month of the yearly page from the base class's
 * currentConsumption: a price overview, period start and end instants, forecast units and a month
 * label. Each value is a map over currentConsumption, so it follows every change of selection.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.core.consumption.PriceOverview
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphViewModel
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.time.Instant
import javax.inject.Inject

class AutomaticDeviceYearlyGraphViewModel @Inject constructor(
    converterFactory: InstallationConverterFactory,
    getSettingValueFlowUseCase: GetSettingValueFlowUseCase,
    logger: Logger,
) : BaseConsumptionGraphViewModel<MonthlyConsumption>(converterFactory, getSettingValueFlowUseCase, logger) {
    /**
     * "MMMM" gives the full month name in the default locale, e.g. "March" in English.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")
    override val priceOverview: LiveData<PriceOverview?> = currentConsumption.map { priceOverviewOf(it, it.dailyConsumptions) }
    /**
     * The getter returns a new mapped LiveData on each access, so an observer must keep the
     * instance it subscribed to.
     */
    override val currentConsumptionPeriodStart: LiveData<Instant?>
        get() = currentConsumption.map { it.date.toJavaTime().toInstant() }
    /**
     * The period ends exactly one month after the consumption's date: date d covers d up to d plus
     * one month.
     */
    override val currentConsumptionPeriodEnd: LiveData<Instant?>
        get() = currentConsumption.map { it.date.plusMonths(1).toJavaTime().toInstant() }
    override val overallPeriodChronoUnit: ChronoUnit = ChronoUnit.DAYS
    /**
     * Converts the month's total budget into measured units; with no converter the value is null.
     */
    val currentForecastUnits: LiveData<MeasuredUnit?> = currentConsumption.map { converter?.getUnits(it.budget.totalBudget) }
    val currentConsumptionDate: LiveData<String> = currentConsumption.map { it.date.format(monthFormatter) }
}
