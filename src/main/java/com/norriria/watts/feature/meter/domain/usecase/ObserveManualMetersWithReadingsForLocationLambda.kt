/*
 * Builds one entry for each manual meter, holding the meter, its readings sorted by date and its
 * current-year consumption. Readings are split at the current calendar year in the given zone. The
 * current-year readings and the single latest earlier reading go to aggregateUseCase. The yearly
 * result that matches the current year gives the consumption.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal suspend fun ObserveManualMetersWithReadingsForLocationUseCase.observeManualMetersWithReadingsForLocation(
   localZone: ZoneId,
   meterWithReadingsList: List<Pair<WelmeRen, List<WelmeRenReading>>>
): ImmutableList<ObserveManualMetersWithReadingsForLocationUseCase.MeterWithReadings> {
   // The output keeps the input order, with exactly one entry per input pair.
   val metersWithReadings = ArrayList<ObserveManualMetersWithReadingsForLocationUseCase.MeterWithReadings>(meterWithReadingsList.size);

   for (meterWithReadings in meterWithReadingsList) {
      val meter: WelmeRen = meterWithReadings.component1();
      val readings: List<WelmeRenReading> = meterWithReadings.component2();
      val previousYearReadings = ArrayList<WelmeRenReading>();
      val currentYearReadings = ArrayList<WelmeRenReading>();

      for (reading in readings) {
         // Readings are split by calendar year in localZone, the same zone the current-year lookup
         // below uses.
         if (LocalDate.ofInstant(reading.date, localZone).year < Year.now(localZone).value) {
            previousYearReadings.add(reading);
         } else {
            currentYearReadings.add(reading);
         }
      }

      // Of the readings before the current year only the latest one is aggregated
      var readingsToAggregate: List<WelmeRenReading> = currentYearReadings;
      val previousYearLatestReading: WelmeRenReading? = previousYearReadings.maxByOrNull { it.date };
      if (previousYearLatestReading != null) {
         // For example, readings from March and June of this year plus last December's reading
         // give three readings to aggregate. Earlier previous-year readings are left out of the
         // aggregation.
         readingsToAggregate = currentYearReadings + previousYearLatestReading;
      }

      val yearlyConsumptions = aggregateUseCase.invoke(meter, readingsToAggregate);
      val currentYearMeterConsumption: YearlyManualConsumption? = yearlyConsumptions.firstOrNull { it.year == Year.now(localZone) };
      // When no yearly consumption matches the current year, the consumption is 0.0 rather than
      // null.
      val consumption: Double = currentYearMeterConsumption?.consumptionInUnits ?: 0.0;
      // The entry keeps every reading, previous years included, sorted ascending by date.
      val sortedReadings = readings.sortedBy { it.date }.toImmutableList();
      metersWithReadings.add(ObserveManualMetersWithReadingsForLocationUseCase.MeterWithReadings(meter, sortedReadings, consumption));
   }

   return metersWithReadings.toImmutableList();
}
