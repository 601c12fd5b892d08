/*
 * Backs the insight screen: it reads navigation arguments once in init, exposes the default
 * location as a Result stream, holds the selected granularity and picks which utility page opens
 * first. When the arguments carry a location, init asks for it to become the current location,
 * which the default-location stream then reports. The navigated utility type is stored before any
 * flow is collected, because the initial-selection flow reads it to decide whether the location's
 * meters may override the choice.
 */
package com.norriria.watts.velvonex.feature.insight

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.isHomegridDevice
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.ui.navigation.InsightArgs
import com.norriria.watts.velvonex.interactions.onlySuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

@HiltViewModel
class InsightViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
    internal val setCurrentLocationUseCase: SetCurrentLocationUseCase,
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Also gates initialUtilitySelection: with a navigated type that flow ends without emitting,
     * so the navigated utility stays selected.
     */
    val navigationDeviceType: UtilityType?

    init {
        // Arguments are read from the saved state once, so a restored view model sees the same
        // utility and location it was opened with.
        val args = InsightArgs(savedStateHandle, stringDecoder)
        navigationDeviceType = args.utilityType
        args.location?.let { location ->
            viewModelScope.launch {
                // Runs in viewModelScope without being awaited, so it is cancelled if the view
                // model is cleared first.
                setCurrentLocationUseCase(location.id)
            }
        }
    }

    /**
     * Null locations are dropped, so subscribers keep seeing Result.Loading until a location
     * exists; upstream stays active five seconds after the last subscriber leaves, so a brief gap
     * such as a rotation does not restart it.
     */
    val currentLocation: StateFlow<Result<Location>> = observeDefaultLocationUseCase()
        .filterNotNull()
        .asResult()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Result.Loading
        )

    /**
     * Starts at MONTH until setGranularity is called.
     */
    private val mutableGranularity = MutableStateFlow(Granularity.MONTH)
    val granularity: StateFlow<Granularity> = mutableGranularity.asStateFlow()
    fun setGranularity(new: Granularity) {
        // StateFlow skips equal values, so setting the current granularity again notifies no
        // collectors.
        mutableGranularity.value = new
    }

    // The navigated utility; without one, the first page the location has a meter for (until it arrives, the first page).
    val initialUtilitySelection: StateFlow<InsightUtility> = currentLocation
            .onlySuccess()
            .take(1)
            .map { location ->
                location.devices
                    .filterNot { it.isHomegridDevice() }
                    .map { it.type }
            }
            .takeWhile { navigationDeviceType == null }
            .mapNotNull { deviceTypes ->
                InsightUtility.entries.sortedBy { it.page }.firstOrNull { it.utility in deviceTypes }
            }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            InsightUtility.entries.find { it.utility == navigationDeviceType }
                ?: InsightUtility.entries.minByOrNull { it.page }
                ?: InsightUtility.ELECTRICITY
        )
}
