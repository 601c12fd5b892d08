package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.priceplan.ActivePricePlanFilter
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.model.supportedPricePlan
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.AddDevicePricePlanUseCase
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.interactions.onlySuccess
import com.norriria.watts.velvonex.interactions.requireSuccess
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

/**
 * The instant is taken in the app time zone, so the date is the local day on which it falls.
 */
val MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS = OffsetDateTime.parse("2020-12-31T23:00:00Z")
    .atZoneSameInstant(DateTimeUtils.appTimeZoneId()).toLocalDate()
private val ONE_MILLION = BigDecimal("1000000")

class AddPricePlanViewModel @Inject constructor(
    observeDeviceUseCase: ObserveDeviceUseCase,
    observeDevicePricePlansUseCase: ObserveDevicePricePlansUseCase,
    private val addDevicePricePlanUseCase: AddDevicePricePlanUseCase,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val zoneId = MutableStateFlow(DateTimeUtils.appTimeZoneId())

    /**
     * Nothing is emitted until the "deviceId" saved-state entry holds a value.
     */
    val deviceId: Flow<DeviceId> = savedStateHandle.getStateFlow<String?>("deviceId", null)
        .filterNotNull()
        .map(::DeviceId)

    @OptIn(ExperimentalCoroutinesApi::class)
    val device: StateFlow<Result<Device>> = deviceId.filterNotNull()
        .transformLatest { emitAll(observeDeviceUseCase(it)) }
        .map { it!! }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )

    val supportedPricePlanTypes: StateFlow<Result<PersistentList<DevicePricePlanType>>> = device.onlySuccess()
        .map { it.utilityType.supportedPricePlan }
        .onEach {
            // When the utility supports exactly one plan type, it is preselected; of several, the first
            // until the user picks one (the screen shows its type selector only beside a selected
            // type). This only runs while this flow is collected.
            (it.singleOrNull() ?: it.firstOrNull()?.takeIf { _selectedPricePlanType.value == null })
                ?.let { planType -> changeSelectedPricePlanType(planType) }
        }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )

    @OptIn(ExperimentalCoroutinesApi::class)
    val existingPricePlans: StateFlow<Result<List<LocalDate>>> = combine(
        deviceId.filterNotNull()
            .transformLatest { emitAll(observeDevicePricePlansUseCase(it)) }
            .mapLatest { pricePlans ->
                // A plan runs until the next one starts, so every plan is open-ended. The utility's
                // default plans and those generated for a missing period are left out.
                ActivePricePlanFilter(pricePlans).filter().map { it.from }
            },
        zoneId
    ) { startDates, zoneId ->
        // The start dates of the open plans; a new plan may not start on one of them.
        startDates
            .map { LocalDate.ofInstant(it, zoneId) }
            .sortedDescending()
    }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )

    private val _selectedPricePlanType: MutableStateFlow<DevicePricePlanType?> = MutableStateFlow(null)
    val selectedPricePlanType: StateFlow<DevicePricePlanType?> get() = _selectedPricePlanType

    private val _name: MutableStateFlow<String?> = MutableStateFlow(null)
    val name: StateFlow<String?> get() = _name
    val nameError: Flow<NameErrorType?> = name.map { name ->
        when {
            // Both the untouched null and whitespace-only input count as blank.
            name.isNullOrBlank() -> NameErrorType.Blank
            else -> null
        }
    }

    private val price: MutableStateFlow<BigDecimal?> = MutableStateFlow(null)
    private val _priceUserInputString: MutableStateFlow<String?> = MutableStateFlow(null)
    val priceUserInputString: StateFlow<String?> get() = _priceUserInputString
    val priceError: Flow<PriceErrorType?> = combine(
        selectedPricePlanType.filterNotNull(),
        priceUserInputString,
        price
    ) { type, input, price ->
        when (type) {
            DevicePricePlanType.FIXED,
            DevicePricePlanType.FLAT_RATE -> Unit
            // A variable plan's markup is checked only once something was entered.
            DevicePricePlanType.VARIABLE ->
                if (!input.isNullOrBlank() && price != BigDecimal.ZERO) Unit else null
        }?.let {
            when {
                price == null || price <= BigDecimal.ZERO -> PriceErrorType.BlankOrInvalid
                price.scale() > 6 -> PriceErrorType.FractionDigitsLengthExceeded
                price > ONE_MILLION -> PriceErrorType.MaxValueExceeded
                else -> null
            }
        }
    }

    private val _startDate: MutableStateFlow<LocalDate?> = MutableStateFlow(null)
    val startDate: StateFlow<LocalDate?> get() = _startDate
    val dateError: Flow<DateErrorType?> = combine(
        selectedPricePlanType.filterNotNull(),
        startDate,
        existingPricePlans.requireSuccess()
    ) { type, startDate, existingDates ->
        if (startDate == null) {
            DateErrorType.Blank
        } else {
            when (type) {
                // Spot prices, which variable plans rest on, start at MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS.
                DevicePricePlanType.VARIABLE ->
                    if (startDate < MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS) DateErrorType.VariablePlanTypeWithThisDateUnsupported else null
                DevicePricePlanType.FIXED,
                DevicePricePlanType.FLAT_RATE -> null
            } ?: if (existingDates.contains(startDate)) DateErrorType.Conflict else null
        }
    }

    /**
     * The seeded Blank errors make this false at once; the date check waits for a type and for the
     * existing plans to load. Held as state, so the create action reads the current verdict.
     */
    val allRequirementsMet: Flow<Boolean> = combine(
        nameError.onStart { emit(NameErrorType.Blank) },
        priceError.onStart { emit(PriceErrorType.BlankOrInvalid) },
        dateError.onStart { emit(DateErrorType.Blank) },
    ) { nameError, priceError, dateError ->
        when {
            nameError != null -> false
            priceError != null -> false
            dateError != null -> false
            else -> true
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * This is rebuilt whenever any input changes, and it waits until the device, type, name and
     * start date are non-null. If the checks fail, the flow ends with an exception instead of
     * emitting a creation call.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val createPricePlanAction: Action<Unit> = combine<Any?, () -> Flow<Unit>>(
        deviceId.filterNotNull(),
        selectedPricePlanType.filterNotNull(),
        name.filterNotNull(),
        price,
        startDate.filterNotNull(),
        allRequirementsMet
    ) { values ->
        // Positions follow the order of the combined flows above.
        val allRequirementsMet = values[5] as Boolean
        val startDate = values[4] as LocalDate
        // The price stays nullable because variable plans need none.
        val price = values[3] as BigDecimal?
        val priceName = values[2] as String
        val selectedPricePlanType = values[1] as DevicePricePlanType
        val deviceId = values[0] as DeviceId
        if (allRequirementsMet) {
            val createPricePlan: () -> Flow<Unit> = {
                addDevicePricePlanUseCase(
                    deviceId = deviceId.id,
                    name = priceName,
                    from = startDate,
                    type = selectedPricePlanType,
                    // A variable plan's markup may be left empty.
                    price = price ?: BigDecimal.ZERO
                )
            }
            createPricePlan
        } else {
            throw Exception("Requirements not met for creating price plan")
        }
    }
        .flatMapLatest { it() }
        .flowOn(defaultDispatcher)
        .take(1)
        .byAction(viewModelScope)

    fun resetAddPricePlanAction() {
        createPricePlanAction.reset()
    }

    fun changeName(name: String) {
        _name.value = name
    }

    fun changePrice(price: String?) {
        _priceUserInputString.value = price
        // Unparseable text gives a null price while the raw text is kept, so the check above can
        // tell these cases apart. A decimal comma ("1,25", as the Danish keyboard types it) is taken
        // like a dot, as the manual meter's price screens take it.
        this.price.value = price?.replace(',', '.')?.toBigDecimalOrNull()
    }

    fun changeSelectedPricePlanType(pricePlanType: DevicePricePlanType) {
        _selectedPricePlanType.value = pricePlanType
    }

    fun changeStartDate(startDate: LocalDate) {
        _startDate.value = startDate
    }
}
