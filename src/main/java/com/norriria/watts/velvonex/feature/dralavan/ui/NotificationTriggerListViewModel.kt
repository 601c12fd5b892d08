/*
 * Builds the screen state for a list of notification triggers, grouped under the location each
 * trigger belongs to. Two use-case flows, triggers and locations, are combined so that a change in
 * either one rebuilds the whole list. The mapping runs on the injected default dispatcher, is
 * wrapped by asResult, and is held in a StateFlow tied to the ViewModel scope.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveDralaVanUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.model.LocationDralaVanUiModel
import com.norriria.watts.velvonex.feature.dralavan.ui.model.NotificationTriggerUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The ViewModel exposes no methods; callers only collect dralaVanResult.
 */
class NotificationTriggerListViewModel @Inject constructor(
    observeDralaVanUseCase: ObserveDralaVanUseCase,
    observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Groups triggers by their location, drops unresolved ones and sorts by location name
    val dralaVanResult: StateFlow<Result<List<LocationDralaVanUiModel>>> = combine(
        observeDralaVanUseCase(),
        observeAllLocationsUseCase()
    ) { triggers, locations ->
        triggers
            .groupBy { trigger ->
                when (trigger) {
                    is DeviceNotificationTrigger -> locations.find { location ->
                        location.devices?.any {
                            // A device trigger goes to the first location whose device list holds
                            // its device id. A null devices list counts as no match, because of
                            // the comparison with true.
                            it.id == trigger.device.id
                        } == true
                    }
                    is LocationNotificationTrigger -> locations.find {
                        // A location trigger is matched on its location id. Triggers that match no
                        // location are grouped under a null key.
                        it.id == trigger.location
                    }
                }
            }.mapNotNull { (location, triggers) ->
                if (location == null) return@mapNotNull null
                // If any device trigger here has no type or unit for its device, the return to
                // mapNotNull drops this whole location entry, not just that trigger.
                LocationDralaVanUiModel(
                    locationName = location.name,
                    dralaVan = triggers.map { trigger ->
                        when (trigger) {
                            is DeviceNotificationTrigger -> NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                                rule = trigger,
                                utilityType = location.devices.find {
                                    // The device is looked up again within the matched location to
                                    // get its utility type.
                                    it.id == trigger.device.id
                                }?.type ?: return@mapNotNull null,
                                deviceUnit = location.devices.find {
                                    // Same lookup as above, this time for the unit shown beside
                                    // the trigger's threshold.
                                    it.id == trigger.device.id
                                }?.unit ?: return@mapNotNull null
                            )
                            is LocationNotificationTrigger -> NotificationTriggerUiModel.LocationNotificationTriggerUiModel(
                                rule = trigger,
                            )
                        }
                    }
                )
            }.sortedBy { it.locationName.lowercase() }
    }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
            initialValue = Result.Loading
        )

}
