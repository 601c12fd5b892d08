package com.norriria.watts.feature.dashboard.automaticdevice.stats.daily

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.core.consumption.PriceOverview
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphViewModel
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase

import java.time.Instant
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Hourly-granularity graph model. Each bar is one hour, which is why the overall period unit is
 * HOURS.
 */
class AutomaticDeviceDailyGraphViewModel @Inject constructor(
   converterFactory: InstallationConverterFactory,
   logger: Logger,
   getSettingValueFlowUseCase: GetSettingValueFlowUseCase,
) : BaseConsumptionGraphViewModel<HourlyConsumption>(converterFactory, getSettingValueFlowUseCase, logger) {

   /**
    * H is hour of day, so any time in the 14th hour shows as "14:00 - 14:59".
    */
   val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:00 - H:59", Locale.getDefault())

   val currentForecastUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.let { c -> converter?.getUnits(c.budget.totalBudget) } }

   val currentConsumptionDate: LiveData<String> = currentConsumption.map { it?.date?.format(dateFormatter) ?: "" }

   /**
    * As in the monthly graph: electricity devices, the utility with hourly data, show the forecast.
    */
   val isShowForecast: LiveData<Boolean> = consumptionDevice.map { it?.utilityType == UtilityType.ELECTRICITY }

   override val overallPeriodChronoUnit: ChronoUnit = ChronoUnit.HOURS

   /**
    * An hour has no parts, so it has no min/max price range and no overview.
    */
   override val priceOverview: LiveData<PriceOverview?> = currentConsumption.map { it?.let { c -> priceOverviewOf(c, emptyList()) } }

   override val currentConsumptionPeriodEnd: LiveData<Instant?>
      get() = currentConsumption.map { it?.date?.plusHours(1)?.toJavaTime()?.toInstant() }

   override val currentConsumptionPeriodStart: LiveData<Instant?>
      get() = currentConsumption.map { it?.date?.toJavaTime()?.toInstant() }
}
