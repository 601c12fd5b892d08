/*
 * Holds the state of a history screen: the chosen data dimension and the set it may choose from,
 * the time granularity, the default location as a loading-or-success result, and which utility tab
 * opens first. Granularity and data dimension start with defaults, and then the first value found
 * under their saved-state keys in init replaces them. After that, the screen changes them through
 * the setters. The starting tab comes from a saved utility type or, if none is saved, from the
 * device types at the current location.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.isHomegridDevice
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because initialUtilitySelection uses flatMapLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HistoryViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    private val savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
): ViewModel() {

    /**
     * Holds only kWh until the screen calls setAvailableDataDimension.
     */
    val availableDimensions = MutableStateFlow<ImmutableSet<DataDimension>>(persistentSetOf(DataDimension.Unit(DeviceUnit.KWH)))
    val dataDimension = MutableStateFlow<DataDimension>(DataDimension.Unit(DeviceUnit.KWH))
    val targetLocationId = MutableStateFlow<LocationId?>(null)

    /**
     * Starts as Result.Loading. Upstream collection runs only while there are subscribers and
     * stops 5 seconds after the last one leaves, so a short gap such as a configuration change
     * does not restart it.
     */
    val currentLocation: StateFlow<Result<Location?>> = flow {
        with(DefaultLocationCollectJob(observeDefaultLocationUseCase, this@HistoryViewModel)) { collectDefaultLocation() }
    }
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading,
        )

    /**
     * DAY stays in place unless a valid name is saved under the "granularity" key.
     */
    private val mutableGranularity = MutableStateFlow(Granularity.DAY)
    val granularity = mutableGranularity.asStateFlow()

    // An explicitly requested utility type wins; otherwise the first utility present at the current location.
    // The type is read once, as the view model is created: the screen writes its shown tab back under the
    // same key, first the placeholder ELECTRICITY, which must not replace the requested type.
    val initialUtilitySelection = flowOf(savedStateHandle.get<String?>("utilityType"))
        .map { it?.let(UtilityType::valueOf) }
        .flatMapLatest {
            // A saved type becomes a one-element list. Otherwise the flow waits for the first
            // successful, non-null location and takes the types of its non-homegrid devices.
            if (it != null) flowOf(listOf(it))
            else currentLocation.onlySuccess()
                .filterNotNull()
                .take(1)
                .map { it.devices.filterNot(Device::isHomegridDevice).map(Device::type) }
        }
        .map { types ->
            HistoryUtility.entries.find { utility ->
                when (utility) {
                    // The first HistoryUtility entry in enum order with a matching type wins. For
                    // example, the types [WATER, DISTRICT_HEATING] give HEATING if HEATING is
                    // declared before WATER. If nothing matches, filterNotNull drops the result
                    // and the initial ELECTRICITY remains.
                    HistoryUtility.ELECTRICITY -> types.any { it == UtilityType.ELECTRICITY }
                    HistoryUtility.HEATING -> types.any { it == UtilityType.DISTRICT_HEATING }
                    HistoryUtility.WATER -> types.any { it == UtilityType.WATER }
                }
            }
        }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), HistoryUtility.ELECTRICITY)

    fun setAvailableDataDimension(dimensions: ImmutableSet<DataDimension>) {
        availableDimensions.value = dimensions
    }

    fun setDataDimension(dimension: DataDimension) {
        dataDimension.value = dimension
    }

    fun setGranularity(new: Granularity) {
        mutableGranularity.value = new
    }

    // Stores the shown tab as the utility type that initialUtilitySelection reads when the view model is next created.
    fun updateInitialUtilitySelection(selection: HistoryUtility) {
        // This mirrors the matching in initialUtilitySelection, so a stored tab maps back to the
        // same tab.
        savedStateHandle["utilityType"] = when (selection) {
            HistoryUtility.ELECTRICITY -> UtilityType.ELECTRICITY.name
            HistoryUtility.HEATING -> UtilityType.DISTRICT_HEATING.name
            HistoryUtility.WATER -> UtilityType.WATER.name
        }
    }

    init {
        viewModelScope.launch {
            // take(1) applies only the first non-null saved name. Later writes to this key do not
            // change the granularity.
            savedStateHandle.getStateFlow<String?>("granularity", null)
                .map { it?.let(Granularity::valueOf) }
                .filterNotNull()
                .take(1)
                .collect { setGranularity(it) }
        }
        viewModelScope.launch {
            // As with granularity, only the first saved value is applied. Later changes go through
            // setDataDimension.
            savedStateHandle.getStateFlow<String?>("dataDimension", null)
                .map {
                    // A missing key gives null, which filterNotNull drops, so the kWh default
                    // stays.
                    if (it != null) {
                        // Anything that is not a known unit is treated as currency
                        try {
                            DataDimension.Unit(DeviceUnit.valueOf(it))
                        } catch (e: Exception) {
                            DataDimension.Currency
                        }
                    } else {
                        null
                    }
                }
                .filterNotNull()
                .take(1)
                .collect { setDataDimension(it) }
        }
    }
}
