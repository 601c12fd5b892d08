/*
 * Derives values for the selected day of a monthly chart from the base class's currentConsumption.
 * It maps that day into forecast units, a display date, a price overview and the day's start and
 * end instants. Every mapping passes null through when no day is selected, except the date, which
 * falls back to an empty string.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.core.consumption.PriceOverview
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphViewModel
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase

import java.time.Instant

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class AutomaticDeviceMonthlyGraphViewModel @Inject constructor(
   converterFactory: InstallationConverterFactory,
   logger: Logger,
   getSettingValueFlowUseCase: GetSettingValueFlowUseCase,
) : BaseConsumptionGraphViewModel<DailyConsumption>(converterFactory, getSettingValueFlowUseCase, logger) {

   /**
    * Formats a date as weekday, two-digit day and full month, for example "Mon 05 March", using
    * the default locale's names.
    */
   val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE dd MMMM")

   /**
    * Null when there is no consumption or when converter is null; otherwise the day's total budget
    * is converted to units.
    */
   val currentForecastUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.let { c -> converter?.getUnits(c.budget.totalBudget) } }

   val currentConsumptionDate: LiveData<String> = currentConsumption.map { it?.date?.format(dateFormatter) ?: "" }

   /**
    * True only for electricity devices; a null device gives false.
    */
   val isShowHourlyForecast: LiveData<Boolean> = consumptionDevice.map { it?.utilityType == UtilityType.ELECTRICITY }

   override val overallPeriodChronoUnit: ChronoUnit = ChronoUnit.DAYS

   /**
    * Built from the selected day together with its hourly consumptions.
    */
   override val priceOverview: LiveData<PriceOverview?> = currentConsumption.map { it?.let { c -> priceOverviewOf(c, c.hourlyConsumptions) } }

   /**
    * Each access returns a new mapped LiveData. The end is one day after the start, so a day dated
    * 10 March runs until the instant of 11 March.
    */
   override val currentConsumptionPeriodEnd: LiveData<Instant?>
      get() = currentConsumption.map { it?.date?.plusDays(1)?.toJavaTime()?.toInstant() }

   override val currentConsumptionPeriodStart: LiveData<Instant?>
      get() = currentConsumption.map { it?.date?.toJavaTime()?.toInstant() }
}
