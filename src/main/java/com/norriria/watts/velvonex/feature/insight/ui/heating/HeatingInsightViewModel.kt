/*
 * Supplies the district heating insight page with its state: the shared insight flows come from
 * BaseInsightViewModel, which receives every injected dependency except the utilisation use case,
 * and this class adds one utilisation flow. That flow waits until a device, a time zone and a
 * current range have each been emitted, with null devices filtered out. It then calls the
 * utilisation use case for that range and maps the result through asResult and toUiState. It lives
 * in viewModelScope, starts as null, and keeps its upstream running for 5000 ms after the last
 * collector stops.
 */
package com.norriria.watts.velvonex.feature.insight.ui.heating

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetLatestInPeriodBravaVanWithStatusUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.insight.model.BravaVanUi
import com.norriria.watts.velvonex.feature.insight.model.toUiState
import com.norriria.watts.velvonex.feature.insight.ui.BaseInsightViewModel
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Arguments reach the base constructor by position, so their order there must follow the base's
 * parameter list rather than this constructor's; observeLastConsumptionDateUseCase and
 * observeTaldeZoUseCase, for instance, sit at different places in the two lists.
 */
class HeatingInsightViewModel @Inject constructor(
    observeCurrentLocationDataUseCase: ObserveCurrentLocationDataUseCase,
    observeAggregatedConsumptionsForDeviceUseCase: ObserveAggregatedConsumptionsForDeviceUseCase,
    observePeriodConsumptionsUseCase: ObservePeriodConsumptionsUseCase,
    observePricePlansUseCase: ObservePricePlansUseCase,
    getHeatingUtilization: GetLatestInPeriodBravaVanWithStatusUseCase,
    observeTaldeZoUseCase: ObserveTaldeZoUseCase,
    observeLastConsumptionDateUseCase: ObserveLastConsumptionDateUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    hideInAppMessageUseCase: HideInAppMessageUseCase,
    saveAllowM3ToggleUseCase: SaveAllowM3ToggleUseCase,
    clock: Clock,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : BaseInsightViewModel(
    observeCurrentLocationDataUseCase,
    observeAggregatedConsumptionsForDeviceUseCase,
    observePeriodConsumptionsUseCase,
    observePricePlansUseCase,
    observeLastConsumptionDateUseCase,
    fetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl,
    observeTaldeZoUseCase,
    hideInAppMessageUseCase,
    saveAllowM3ToggleUseCase,
    clock,
    defaultDispatcher
) {
    /**
     * Public alias of the injected utilisation use case; the bravaVan pipeline reads it each time
     * it builds a new request.
     */
    val bravaVanUseCase = getHeatingUtilization
    /**
     * District heating is the utility this page reports on.
     */
    override val utilityType = UtilityType.DISTRICT_HEATING

    // Each device/time zone/range change yields a fresh flow factory; only the latest one is collected.
    @OptIn(ExperimentalCoroutinesApi::class)
    val bravaVan: StateFlow<BravaVanUi?> = combine(
        device.onlySuccess().filterNotNull(),
        timeZone,
        currentRange
    ) { device, zone, (_, range) ->
        {
            // The second component of currentRange is the date range and the first is ignored; the
            // range's start and inclusive end become the from and to instants, and the device's
            // inner id is passed. Example: moving the range from one month to the next cancels the
            // running call and starts one for the new month.
            bravaVanUseCase(
                from = range.start.toInstant(),
                to = range.endInclusive.toInstant(),
                deviceId = device.id.id,
                timezone = zone
            )
        }
    }.flatMapLatest { it() }
        .asResult()
        .toUiState()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
