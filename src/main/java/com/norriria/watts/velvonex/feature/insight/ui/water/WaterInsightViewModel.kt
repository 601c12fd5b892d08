/*
 * Configures the shared insight view model for water: every injected dependency is handed straight
 * to BaseInsightViewModel, and the only water-specific choices are the no-op suspend step and the
 * WATER utility type. Hilt builds it through the injected constructor, taking the dispatcher bound
 * under the DefaultDispatcher qualifier and the Clock from the graph and passing both on
 * unchanged, so the class holds no state or logic of its own beyond what the base provides.
 */
package com.norriria.watts.velvonex.feature.insight.ui.water

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.insight.ui.BaseInsightViewModel
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dependencies go to BaseInsightViewModel by position, in the base's order rather than this
 * constructor's. observeLastConsumptionDateUseCase and observeTaldeZoUseCase sit at
 * different positions in the two lists, so reordering either list needs a matching change in the
 * other.
 */
@HiltViewModel
class WaterInsightViewModel @Inject constructor(
    observeCurrentLocationDataUseCase: ObserveCurrentLocationDataUseCase,
    observeAggregatedConsumptionsForDeviceUseCase: ObserveAggregatedConsumptionsForDeviceUseCase,
    observePeriodConsumptionsUseCase: ObservePeriodConsumptionsUseCase,
    observePricePlansUseCase: ObservePricePlansUseCase,
    observeTaldeZoUseCase: ObserveTaldeZoUseCase,
    observeLastConsumptionDateUseCase: ObserveLastConsumptionDateUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    hideInAppMessageUseCase: HideInAppMessageUseCase,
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
    // Suspend step handed to the base view model; water needs no extra handling
    { _, _ -> },
    clock,
    defaultDispatcher
) {
    // Fixed to the constant WATER rather than read from navigation arguments, so this view model
    // always reports water no matter which utility type InsightArgs decodes; another utility needs
    // its own subclass overriding this value.
    override val utilityType: UtilityType = UtilityType.WATER
}
