/*
 * Streams the list of meters a user can pick for a new reading into the given collector. Outside
 * picker mode, or without a location, it emits one empty list and finishes. Otherwise it observes
 * manual meters for the location and turns each emission into meter items.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersWithReadingsForLocationUseCase
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private suspend inline fun SelectableMetersFlowLambda(
    observeMeters: ObserveManualMetersWithReadingsForLocationUseCase,
    vm: AddWelmeRenReadingViewModel,
    collector: FlowCollector<ImmutableList<AddWelmeRenReadingViewModel.MeterItem>>,
) {
    val itemFlow: Flow<ImmutableList<AddWelmeRenReadingViewModel.MeterItem>> =
        if (!vm.isMeterSelectable()) {
            flowOf(persistentListOf())
        } else {
            if (vm.locationId != null) {
                // flatMapLatest cancels the previous observation on each new zone, so asOf is
                // always "today" in the latest zone.
                vm.timeZoneId.flatMapLatest { zoneId ->
                    observeMeters(
                        locationId = vm.locationId,
                        excludePersonal = vm.areSelectableMetersAdditionSubType,
                        asOf = LocalDate.now(zoneId),
                    ).map { meters ->
                        meters
                            .mapNotNull {
                                // Meters for which buildMeterItem returns null are dropped from
                                // the list.
                                vm.buildMeterItem(
                                    it.meter,
                                    it.lastReading
                                )
                            }
                            .toImmutableList()
                    }
                }
            } else {
                flowOf(persistentListOf())
            }
        }

    // Suspends for as long as the chosen flow keeps emitting, passing each list on unchanged.
    itemFlow.collect(collector::emit)
}
