/*
 * Backs the screen for editing an automatic meter device, identified by the "deviceId" navigation
 * argument. One shared stream of the device and its subscriptions feeds everything else. It
 * supplies the device, the location whose time zone dates every price plan, and the subscription
 * checks that decide whether plans, a provider logo and an invoice URL are shown. A one-minute
 * ticker, combined with that time zone, re-evaluates which subscription is active. Plans are
 * mapped into UI models, split into active, history and future in uiState, and deletions record a
 * per-plan Result in a map that the screen observes.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.common.result.map
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeleteDevicePricePlanUseCase
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.user.domain.ObserveLocationUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Hilt builds this through constructor injection, and the SavedStateHandle holds the navigation
 * arguments, among them the device id.
 */
@HiltViewModel
class EditAutomaticMeterViewModel @Inject constructor(
    observePricePlansUseCase: ObserveDevicePricePlansUseCase,
    deleteDeviceUseCase: DeleteDeviceUseCase,
    val deleteDevicePricePlanUseCase: DeleteDevicePricePlanUseCase,
    observeLocationUseCase: ObserveLocationUseCase,
    observeDeviceWithSubscriptionsUseCase: ObserveDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    private val clock: Clock,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * The `!!` throws while the view model is being built if the "deviceId" argument is missing,
     * so every route to this screen must supply it.
     */
    val deviceId = DeviceId(savedStateHandle.get<String>("deviceId")!!)

    /**
     * All of device, location, uiPricePlans, logo and invoice URL read this single StateFlow, so
     * the use case is collected once. WhileSubscribed(5000) keeps it running for five seconds
     * after the last collector stops.
     */
    private val deviceResult = observeDeviceWithSubscriptionsUseCase(deviceId)
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )

    /**
     * Keeps only the device half of the device and subscriptions pair and wraps it in a Result
     * again.
     */
    val device = deviceResult.onlySuccess()
        .map { it.first }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )

    /**
     * flatMapLatest cancels the previous location stream whenever the device changes. A null
     * device maps to flowOf(null), which leaves the StateFlow at null.
     */
    private val location = deviceResult.onlySuccess()
        .flatMapLatest { result -> result.first?.let { observeLocationUseCase(it.locationId) } ?: flowOf(null) }
        .asResult()
        .onlySuccess()
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * A replay of 1 hands the latest zone to late collectors at once. Nulls are filtered, so
     * currentTime and uiPricePlans emit nothing until a location has loaded.
     */
    private val timeZone: SharedFlow<ZoneId> = location
        .filterNotNull()
        .map { it.timeZone }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 1)

    /**
     * The tick value is ignored and the time is read from the injected clock. Until the first zone
     * arrives, the initial value uses the clock's own zone rather than the location's zone.
     */
    private val currentTime = tickerFlow(1.toDuration(DurationUnit.MINUTES))
        .combine(timeZone) { _, zoneId ->
            ZonedDateTime.ofInstant(clock.instant(), zoneId)
        }.distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ZonedDateTime.now(clock)
        )

    /**
     * This is collected only while uiPricePlans is in its non-shared branch.
     */
    private val pricePlans = observePricePlansUseCase(deviceId)
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )

    // Emits whether the device is shared together with the location's time zone
    private val uiPricePlans = combine(
        deviceResult,
        timeZone.filterNotNull()
    ) { deviceResult, zoneId ->
        when (deviceResult) {
            is Result.Error -> deviceResult
            is Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(!deviceResult.value.second.isNullOrEmpty() to zoneId)
        }
    }.distinctUntilChanged()
        .flatMapLatest { result ->
            when (result) {
                is Result.Error -> flowOf(result)
                is Result.Loading -> flowOf(result)
                is Result.Success<Pair<Boolean, ZoneId>> -> {
                    val (isShared, zoneId) = result.value

                    // A shared device shows an empty plan list and never subscribes to pricePlans.
                    if (isShared) {
                        flowOf(Result.Success(persistentListOf()))
                    } else {
                        // The sort puts the latest start first, and with equal starts the enabled
                        // plans come before the disabled ones, because false sorts before true.
                        // For example, two plans starting on the same day end up with the enabled
                        // one first.
                        pricePlans
                            .mapLatest { plansResult ->
                                when (plansResult) {
                                    is Result.Error -> plansResult
                                    is Result.Loading -> plansResult
                                    is Result.Success -> Result.Success(
                                        mapPlansToUiModels(plansResult.value, zoneId)
                                            .sortedWith(
                                                compareByDescending<PricePlanUi> { it.from }
                                                    .thenBy { it.isDisabled }
                                            )
                                    )
                                }
                            }
                    }
                }
            }
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    // The lookup is wrapped in a function so that only the latest combination gets collected
    val subscriptionProviderLogo = combine(
        deviceResult.onlySuccess(),
        currentTime
    ) { deviceWithSubscriptions, dateTime ->
        // Only the subscription active at this time is used (providers 1, 3 and 14 show no logo).
        // Without one the logo is null, and no lookup runs.
        ActiveProviderLogoFlow(deviceWithSubscriptions.first to (deviceWithSubscriptions.second ?: persistentListOf()), dateTime, fetchProviderBottomLogoUrl)
    }.flatMapLatest { it() }
        .asResult()
        .onlySuccess()
        .flowOn(defaultDispatcher)
        .stateIn(
            started = SharingStarted.WhileSubscribed(5_000),
            scope = viewModelScope,
            initialValue = null
        )

    val subscriptionProviderInvoiceUrl = combine(
        deviceResult.onlySuccess(),
        currentTime
    ) { deviceWithSubscriptions, dateTime ->
        {
            // As with the logo, the subscription active at this time (providers 1, 3 and 14 skipped);
            // without one the invoice URL is null.
            deviceWithSubscriptions.second?.firstOrNull {
                // The range is half-open, so a subscription is matched only while activeFrom ≤ now
                // < activeTo and isActive holds. A subscription whose activeTo equals the current
                // instant no longer counts, and the first match in list order wins.
                it.provider !in listOf("1", "3", "14") && dateTime.toInstant() in it.activeFrom..<it.activeTo && it.isActive
            }?.let {
                // Null provider details give a null URL instead of an error.
                fetchProviderInvoiceUrl(it.provider)
                    .map { details -> details?.invoiceUrl }
            } ?: flowOf(null)
        }
    }.flatMapLatest { it() }
        .asResult()
        .onlySuccess()
        .flowOn(defaultDispatcher)
        .stateIn(
            started = SharingStarted.WhileSubscribed(5_000),
            scope = viewModelScope,
            initialValue = null
        )

    /**
     * The device value is ignored in the lambda, and only the plan Result shapes the state. The
     * history and future lists keep the order from uiPricePlans, latest start first.
     */
    val uiState: StateFlow<Result<EditAutomaticDeviceUiState>> = produceUiState(
        device.onlySuccess(),
        uiPricePlans,
        Result.Loading,
    ) { _, uiPricePlans: Result<List<PricePlanUi>> ->
        uiPricePlans.map { plans ->
            EditAutomaticDeviceUiState(
                plans.firstOrNull { it.state == PricePlanStateUi.Active },
                plans.filter { it.state == PricePlanStateUi.History }.toImmutableList(),
                plans.filter { it.state == PricePlanStateUi.Future }.toImmutableList()
            )
        }
    }

    // Delete action
    val deleteMeterAction: Action<Unit> = deleteDeviceUseCase.invokeAsFlow(deviceId.id)
        .byAction(viewModelScope)

    /**
     * A PersistentMap's put returns a new map, so each update replaces the whole value and entries
     * for other plans stay untouched.
     */
    internal val _deletePricePlanResults =
        MutableStateFlow<PersistentMap<DevicePricePlanId, Result<Unit>>>(persistentMapOf())

    /**
     * This exposes the same map read-only to the screen.
     */
    val deletePricePlanResults: StateFlow<ImmutableMap<DevicePricePlanId, Result<Unit>>>
        get() = _deletePricePlanResults

    /**
     * Dates each plan in the location's zone, derives its end date from the next plan, and
     * classifies it as active, future or history.
     */
    private fun mapPlansToUiModels(
        plans: List<DevicePricePlanComputed>,
        zoneId: ZoneId,
    ): List<PricePlanUi> {
        // Sorting by start and then by creation time fixes the order that end dates and the
        // current plan depend on.
        val sortedPricePlans = plans.sortedWith(
            compareBy<DevicePricePlanComputed> { it.from }.thenBy { it.created }
        )
        // This is midnight today in the location's zone. For a +02:00 zone at 01:30 local time, it
        // is 22:00 UTC of the previous day.
        val startOfToday = Instant.now(clock).atZone(zoneId).truncatedTo(ChronoUnit.DAYS).toInstant()

        // The current plan is the enabled plan with the latest start not after today's midnight. A
        // plan starting later today counts as future.
        val currentPricePlan = sortedPricePlans
            .lastOrNull { it.from <= startOfToday && !it.isDisabled }

        return sortedPricePlans.mapIndexed { index, pricePlan ->
            PricePlanUi(
                pricePlan.id,
                pricePlan.name.orEmpty(),
                LocalDate.ofInstant(pricePlan.from, zoneId),
                if (index < sortedPricePlans.lastIndex) {
                    // A plan ends the day before the next plan starts, even if that next plan is
                    // disabled. For example, a next start on the 10th gives an end on the 9th, and
                    // the last plan has no end.
                    LocalDate.ofInstant(sortedPricePlans[index + 1].from, zoneId).minusDays(1)
                } else null,
                pricePlan.type,
                pricePlan.price.toDouble(),
                when {
                    // This flag is checked first, so it wins when both flags are set.
                    pricePlan.isAutomaticallyGeneratedForMissingPeriod -> PricePlanCreationOriginUi.AutomaticallyGeneratedForMissingPeriod
                    pricePlan.isUtilityDefault -> PricePlanCreationOriginUi.UtilityDefault
                    else -> PricePlanCreationOriginUi.User
                },
                when {
                    // This uses `==` equality, and Active takes precedence. Disabled plans that
                    // started before today's midnight become History.
                    currentPricePlan == pricePlan -> PricePlanStateUi.Active
                    // Only a start strictly after today's midnight makes a plan Future.
                    pricePlan.from > startOfToday -> PricePlanStateUi.Future
                    else -> PricePlanStateUi.History
                },
                pricePlan.isDisabled
            )
        }
    }

    /**
     * The plan is marked Loading before the use case runs, so the screen can show progress for
     * that plan alone.
     */
    fun deletePricePlan(pricePlanId: DevicePricePlanId) {
        viewModelScope.launch {
            // update retries its compare-and-set, so concurrent deletions of different plans do
            // not overwrite each other's entries.
            _deletePricePlanResults.update {
                it.put(pricePlanId, Result.Loading)
            }

            // A thrown error is stored as Error for this plan instead of cancelling the scope.
            deleteDevicePricePlanUseCase.invoke(deviceId.id, pricePlanId.id)
                .catch { error -> _deletePricePlanResults.update { it.put(pricePlanId, Result.Error(error)) } }
                .collectLatest {
                    // Success is written on each emission. A flow that completes without emitting
                    // leaves the entry at Loading.
                    _deletePricePlanResults.update {
                        it.put(pricePlanId, Result.Success(Unit))
                    }
                }
        }
    }
}
