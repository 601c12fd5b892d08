/*
 * Supplies the screen with the trigger types that can still be created, as an observable state
 * stream. The use case's list is reordered into a fixed display ranking on the default dispatcher.
 * It is then wrapped by asResult and held in viewModelScope as a StateFlow. Collectors therefore
 * always see a current value, starting with Result.Loading.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveAvailableToCreateNotificationTriggerTypesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt injects the use case and the dispatcher marked with the DefaultDispatcher qualifier.
 */
@HiltViewModel
class AvailableNotificationTriggerListViewModel @Inject constructor(
    observeAvailableToCreateNotificationTriggerTypesUseCase: ObserveAvailableToCreateNotificationTriggerTypesUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The upstream keeps running for 5 seconds after the last collector leaves. A collector that
     * returns within that window reuses it instead of restarting the use case. After a longer gap,
     * collection restarts and the flow holds its last value until a new emission arrives.
     */
    val availableDralaVanResult: StateFlow<Result<List<BaseNotificationTriggerType>>> = observeAvailableToCreateNotificationTriggerTypesUseCase()
        .map { list ->
            // Fixed display order of trigger types; unlisted types go last
            list.sortedBy {
                // sortedBy is stable, so every type falling to 9999 keeps its incoming relative
                // order. For example, [LEAKAGE, unknown A, SpotPrices DAILY, unknown B] becomes
                // [SpotPrices DAILY, LEAKAGE, unknown A, unknown B].
                when (it) {
                    SpotPricesTriggerType.DAILY -> 1
                    ThresholdExceededTriggerType.HOURLY -> 100
                    ThresholdExceededTriggerType.DAILY -> 120
                    StatusChangeTriggerType.GREEN_TO_YELLOW -> 130
                    StatusChangeTriggerType.YELLOW_TO_RED -> 140
                    OverrunTriggerType.DAILY -> 150
                    OverrunTriggerType.QUARTERLY -> 160
                    OperationalStatusTriggerType.DAILY -> 170
                    WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> 180
                    WaterTriggerType.BURST -> 190
                    WaterTriggerType.LEAKAGE -> 200
                    else -> 9999
                }
            }
        }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

}
