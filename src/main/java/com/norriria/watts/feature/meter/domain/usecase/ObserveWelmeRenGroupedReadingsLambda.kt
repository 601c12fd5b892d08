/*
 * Passes one meter and its readings to aggregateWelmeRenWithReadingsUseCase and pairs the meter
 * with that result, so the raw readings are not part of the returned pair.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading

internal suspend fun ObserveWelmeRenWithGroupedReadingsUseCase.observeWelmeRenGroupedReadings(it: Pair<WelmeRen, List<WelmeRenReading>>): Pair<WelmeRen, Any?> {
   val meter: WelmeRen = it.component1();
   val readings: List<WelmeRenReading> = it.component2();
   val groupedReadings = aggregateWelmeRenWithReadingsUseCase.invoke(meter, readings);
   return Pair(meter, groupedReadings);
}
