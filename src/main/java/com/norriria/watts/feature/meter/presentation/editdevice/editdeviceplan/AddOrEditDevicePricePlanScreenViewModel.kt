/*
 * Backs the screen for creating or editing one price plan of a device. It loads the device once
 * and keeps the device's computed plans current in memory. It holds each form field, plus a set of
 * validation errors, in SavedStateHandle so they survive recreation. Each userChanges method
 * stores its field and adds or removes only its own error types, and userClicksToCreateNewPlan
 * re-runs all of them and calls the save use case only when the set is empty. Save and delete both
 * run through the shared loading state and report through one-shot events: success on
 * pricePlanCreatedOrEditedSuccessfully, failure on onError.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.fold
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.meter.domain.usecase.AddOrEditDevicePricePlanUseCase
import com.norriria.watts.feature.meter.domain.usecase.DeleteDevicePricePlanUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.usecase.GetDeviceUseCase
import com.norriria.watts.util.LoadingState
import com.norriria.watts.util.produceUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
@Suppress("TooManyFunctions")
class AddOrEditDevicePricePlanScreenViewModel @Inject constructor(
    private val getDeviceUseCase: GetDeviceUseCase,
    private val observeDevicePricePlansUseCase: ObserveDevicePricePlansUseCase,
    private val addOrEditDevicePricePlanUseCase: AddOrEditDevicePricePlanUseCase,
    private val deleteDevicePricePlanUseCase: DeleteDevicePricePlanUseCase,
    val savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
    private val logger: Logger
) : ViewModel() {

    /**
     * Navigation arguments: deviceId is used directly, while pricePlanId may be null.
     */
    private val args = AddOrEditDevicePricePlanFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val isLoadingState = LoadingState()

    val isLoading: StateFlow<Boolean> = isLoadingState.isLoading

    private val _onError = MutableLiveData<Event<Exception>>()
    val onError: LiveData<Event<Exception>> = _onError

    /**
     * Stays null until the device has loaded; userClicksToCreateNewPlan returns without saving
     * while it is null.
     */
    val device: StateFlow<Device?>

    init {
        val flow = MutableStateFlow<Device?>(null)
        // Loaded once; a failure is only reported through onError and leaves device null.
        viewModelScope.launch {
            getDeviceUseCase.invoke(DeviceId(args.deviceId)).fold(
                onFailure = { exception -> _onError.value = Event(exception as Exception) },
                onSuccess = { flow.value = it }
            )
        }

        device = flow

        // Replaces computedPricePlans with each new list, for the date-conflict check in
        // userChangesDate.
        viewModelScope.launch {
            observeDevicePricePlansUseCase(DeviceId(args.deviceId)).collect {
                computedPricePlans = it
            }
        }
    }

    /**
     * Null until the first list arrives; while null, the conflict check finds no conflict.
     */
    private var computedPricePlans: List<DevicePricePlanComputed>? = null

    private val pricePlanIdExistingOrNull = MutableStateFlow(args.pricePlanId?.let { incomingPricePlanId -> DevicePricePlanId(incomingPricePlanId) }) //null(default value) means that plan is new
    /**
     * Form fields read back from SavedStateHandle; writing savedStateHandle[key] updates the
     * matching flow's value at once, which the validators rely on when they read inputErrors.value
     * right after a write.
     */
    private val planName = savedStateHandle.getStateFlow<String?>(KEY_PLAN_NAME, null)
    private val dateFrom = savedStateHandle.getStateFlow<LocalDate?>(KEY_DATE_FROM, null)
    private val planType = savedStateHandle.getStateFlow<DevicePricePlanType?>(KEY_PLAN_TYPE, null)

    private val price = savedStateHandle.getStateFlow<Double?>(KEY_PRICE, null)
    /**
     * Holds every error type currently active; the form counts as valid only when this set is
     * empty.
     */
    private val inputErrors = savedStateHandle.getStateFlow<Set<ErrorType>>(KEY_INPUT_ERRORS, emptySet())

    /**
     * Each source is prefixed with a default through onStart, and the lambda copies the latest
     * values into one state object.
     */
    val uiState: StateFlow<EditDevicePlanViewModelUiState> = produceUiState(
        pricePlanIdExistingOrNull.onStart { emit(null) },
        planName.onStart { emit(null) },
        dateFrom.onStart { emit(null) },
        planType.onStart { emit(null) },
        price.onStart { emit(null) },
        inputErrors.onStart { emit(emptySet()) },
        isLoading.onStart { emit(false) },
        EditDevicePlanViewModelUiState()
    ) { newPricePlanId, newPlanName, newDate, newPlanType, newPriceValue, newErrors, newIsLoadingValue ->
        EditDevicePlanViewModelUiState(
            pricePlanId = newPricePlanId,
            planName = newPlanName,
            dateFrom = newDate,
            planType = newPlanType,
            price = newPriceValue,
            inputErrors = newErrors,
        )
    }

    private val _pricePlanCreatedOrEditedSuccessfully =
        MutableLiveData<Event<Unit>>()

    val pricePlanCreatedOrEditedSuccessfully: LiveData<Event<Unit>> =
        _pricePlanCreatedOrEditedSuccessfully

    /**
     * Blank input such as "  " clears the name and flags it as missing instead of storing
     * whitespace.
     */
    fun userChangesPlanName(newPlanName: String) {
        if (newPlanName.isBlank()) {
            savedStateHandle[KEY_PLAN_NAME] = null
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value + ErrorType.USER_NOT_ENTERED_PLAN_NAME
            return
        }
        savedStateHandle[KEY_PLAN_NAME] = newPlanName
        savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value - ErrorType.USER_NOT_ENTERED_PLAN_NAME
    }

    /**
     * Takes the picked day as epoch milliseconds; only its UTC calendar date is kept.
     */
    fun userChangesDate(newDate: Long?) {
        if (newDate == null) {
            savedStateHandle[KEY_DATE_FROM] = null
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value + ErrorType.USER_NOT_ENTERED_DATE
            return
        }

        // Example: the millis for UTC midnight of some day D become LocalDate D, then midnight of
        // D in Europe/Copenhagen, which is the instant compared with each plan's from.
        val newDateFrom = Instant.ofEpochMilli(newDate)
            .atOffset(ZoneOffset.UTC)
            .toLocalDate()
            .atStartOfDay(ZoneId.of("Europe/Copenhagen"))
            .toInstant()

        // Another user-defined plan already starts on the chosen date
        if (computedPricePlans
                ?.filter { it.isAutomaticallyGeneratedForMissingPeriod.not() }
                ?.filter { it.isUtilityDefault.not() }
                ?.any { it.from == newDateFrom && it.id != pricePlanIdExistingOrNull.value } == true
        ) {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value + ErrorType.USER_DATE_CONFLICT
        } else {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value - ErrorType.USER_DATE_CONFLICT
        }

        // Same Copenhagen start-of-day as above, compared with the cutoff; only VARIABLE and FIXED
        // plans are refused before it, using the type already stored.
        if (Instant.ofEpochMilli(newDate).atOffset(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneId.of("Europe/Copenhagen")).toInstant().isBefore(unsupportedDateCutoff)
            && setOf(DevicePricePlanType.VARIABLE, DevicePricePlanType.FIXED).contains(planType.value)
        ) {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value + ErrorType.TYPE_AND_DATE_UNSUPPORTED
        } else {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value - ErrorType.TYPE_AND_DATE_UNSUPPORTED
        }

        // Each step above adds or removes only its own error, so the checks combine without
        // undoing each other.
        savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value - ErrorType.USER_NOT_ENTERED_DATE

        // Stored as the UTC date, the same value userClicksToCreateNewPlan turns back into millis.
        savedStateHandle[KEY_DATE_FROM] =
            Instant.ofEpochMilli(newDate).atOffset(ZoneOffset.UTC).toLocalDate()
    }

    /**
     * The type is stored before validation, including null, which marks it as not picked.
     */
    fun userChangesPlanType(devicePlanType: DevicePricePlanType?) {
        savedStateHandle[KEY_PLAN_TYPE] = devicePlanType
        if (devicePlanType == null) {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value + ErrorType.USER_NOT_PICKED_PLAN_TYPE
        } else {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value - ErrorType.USER_NOT_PICKED_PLAN_TYPE
        }

        // Repeats the cutoff rule from userChangesDate so it holds whichever of date or type
        // changed last; with no date stored, the rule is not triggered.
        if (dateFrom.value?.atStartOfDay(ZoneId.of("Europe/Copenhagen"))?.toInstant()?.isBefore(unsupportedDateCutoff) == true
            && setOf(DevicePricePlanType.VARIABLE, DevicePricePlanType.FIXED).contains(devicePlanType)
        ) {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value + ErrorType.TYPE_AND_DATE_UNSUPPORTED
        } else {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value - ErrorType.TYPE_AND_DATE_UNSUPPORTED
        }
    }

    /**
     * Unparseable text stores null: "12.5" stores 12.5, while "abc" stores null.
     */
    fun userChangesPrice(newPrice: String?) {
        val newPriceDoubleOrNull = newPrice?.toDoubleOrNull()
        savedStateHandle[KEY_PRICE] = newPriceDoubleOrNull
        // A missing price is allowed only for VARIABLE plans; any other type, or no type yet,
        // flags it.
        if (newPriceDoubleOrNull == null && planType.value != DevicePricePlanType.VARIABLE) {
            savedStateHandle[KEY_INPUT_ERRORS] = inputErrors.value + ErrorType.USER_NOT_ENTERED_OR_ENTERED_INVALID_PRICE
            return
        }
        savedStateHandle[KEY_INPUT_ERRORS] =
            inputErrors.value - ErrorType.USER_NOT_ENTERED_OR_ENTERED_INVALID_PRICE
    }

    /**
     * Re-runs each validator on the current values so untouched fields get their missing-value
     * errors before the check below.
     */
    fun userClicksToCreateNewPlan() {
        userChangesPlanName(planName.value ?: "")

        // UTC midnight of the stored date, so userChangesDate recovers the same LocalDate.
        userChangesDate(
            dateFrom.value?.atTime(LocalTime.MIDNIGHT)?.atZone(ZoneId.of("UTC"))?.toInstant()
                ?.toEpochMilli()
        )

        userChangesPlanType(planType.value)

        // A null price becomes the text "null", which parses to null and is flagged unless the
        // plan is VARIABLE.
        userChangesPrice(price.value.toString())

        // Saving waits for the device to load; until then a click does nothing beyond validation.
        val deviceId = device.value?.id?.let { DeviceId(it) } ?: return

        // An empty set means the validators stored non-null name, date and type, which the !!
        // below depend on.
        if (inputErrors.value.isNotEmpty()) {
            return
        }

        viewModelScope.launch {
            // Runs the save under the loading state; a new plan is sent with a null pricePlanId,
            // and a null price is sent as zero.
            isLoadingState.emitLoadingAsync(viewModelScope) { addOrEditDevicePricePlanUseCase(
                deviceId = deviceId,
                pricePlanId = pricePlanIdExistingOrNull.value?.id,
                name = planName.value!!,
                from = dateFrom.value!!,
                type = planType.value!!,
                price = price.value?.toBigDecimal() ?: BigDecimal.ZERO
            ) }.await().fold(
                onFailure = { exception -> _onError.value = Event(exception as Exception) },
                onSuccess = { _pricePlanCreatedOrEditedSuccessfully.value = Event(Unit) }
            )
        }
    }

    /**
     * Only for an existing plan: with no pricePlanId, the !! throws. Success is reported on the
     * same event as saving.
     */
    fun deletePricePlan() {
        viewModelScope.launch {
            isLoadingState.emitLoadingAsync(viewModelScope) {
                deleteDevicePricePlanUseCase(DeviceId(args.deviceId), pricePlanIdExistingOrNull.value!!.id)
            }.await().fold(
                onFailure = { exception -> _onError.value = Event(exception as Exception) },
                onSuccess = { _pricePlanCreatedOrEditedSuccessfully.value = Event(Unit) })
        }
    }

    /**
     * Keys for the form fields and errors in SavedStateHandle; renaming one drops values saved
     * under the old key.
     */
    companion object {
        private const val KEY_PLAN_NAME = "PLAN_NAME"
        private const val KEY_DATE_FROM = "KEY_DATE_FROM"
        private const val KEY_PLAN_TYPE = "KEY_PLAN_TYPE"
        private const val KEY_PRICE = "KEY_PRICE"
        private const val KEY_INPUT_ERRORS = "KEY_INPUT_ERRORS"
    }
}
