/*
 * Derives month-level values for the quarterly graph from the inherited currentConsumption
 * LiveData. These are the forecast units from the month's total budget, a month-name label, a
 * price overview built from the month's daily consumptions, and the month's start and end
 * instants. Each value maps the current consumption, so it updates when the selected month changes
 * and becomes null or empty when none is selected.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly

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
import java.time.Instant
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class AutomaticDeviceQuarterlyGraphViewModel @Inject constructor(
    installationConverterFactory: InstallationConverterFactory, getSettingValueFlowUseCase: GetSettingValueFlowUseCase, logger: Logger
) : BaseConsumptionGraphViewModel<MonthlyConsumption>(
    installationConverterFactory, getSettingValueFlowUseCase, logger
) {
    /**
     * Full month-name pattern, so a consumption dated in March gives "March"; the text follows the
     * formatter's default locale.
     */
    private val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM")

    /**
     * Null when no month is selected or converter is null; otherwise the month's total budget
     * converted to measured units.
     */
    val currentForecastUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.let { c -> converter?.getUnits(c.budget.totalBudget) } }
    val currentConsumptionDate: LiveData<String> = currentConsumption.map { monthlyConsumption ->
        monthlyConsumption?.date?.format(monthFormatter) ?: ""
    }
    override val overallPeriodChronoUnit: ChronoUnit = ChronoUnit.DAYS

    override val priceOverview: LiveData<PriceOverview?> = currentConsumption.map { it?.let { c -> priceOverviewOf(c, c.dailyConsumptions) } }

    /**
     * The custom getter builds a new mapped LiveData on each read. The end is the consumption date
     * plus one month, so 31 January becomes the last day of February.
     */
    override val currentConsumptionPeriodEnd: LiveData<Instant?>
        get() = currentConsumption.map { monthlyConsumptionData ->
            monthlyConsumptionData?.date?.plusMonths(1)?.toJavaTime()?.toInstant()
        }

    override val currentConsumptionPeriodStart: LiveData<Instant?>
        get() = currentConsumption.map { monthlyConsumptionData ->
            monthlyConsumptionData?.date?.toJavaTime()?.toInstant()
        }
}
