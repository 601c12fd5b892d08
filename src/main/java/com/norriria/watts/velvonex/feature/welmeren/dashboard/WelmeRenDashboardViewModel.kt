/*
 * Shows one manual meter, chosen by its id in the saved state. meterWithReadings observes the
 * meter with its yearly readings, and uiState combines that with the focused year index and the
 * unit or currency mode into Loading, Error, NoData or Success. Deleting a reading runs separately
 * and is tracked per reading id in readingsDeleting, which uiState does not include. The meter
 * must have loaded before a delete can start.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.DeleteMelviRioUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithGroupedReadingsUseCase
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One manual meter with its readings by year, the year in focus and the unit/currency view. */
@OptIn(ExperimentalCoroutinesApi::class)
class WelmeRenDashboardViewModel @Inject constructor(
    observeGroupedReadingsUseCase: ObserveWelmeRenWithGroupedReadingsUseCase,
    private val deleteReadingUseCase: DeleteMelviRioUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    enum class ViewMode { UNIT, CURRENCY }

    /**
     * Throws IllegalStateException while the ViewModel is being created if the argument is
     * missing.
     */
    val welmeRenId: String = checkNotNull(savedStateHandle[WELMEREN_ID_KEY])

    private val _viewMode = MutableStateFlow(ViewMode.UNIT)
    val viewMode: StateFlow<ViewMode> = _viewMode.asStateFlow()

    /**
     * Index into the yearly list; starts at the first year.
     */
    private val inFocusIndex = MutableStateFlow(0)

    /**
     * Per reading id: Loading while its deletion runs, Error after a failure. The entry is removed
     * once the deletion succeeds.
     */
    private val _readingsDeleting = MutableStateFlow<ImmutableMap<String, Result<Unit>?>>(persistentMapOf())
    val readingsDeleting: StateFlow<ImmutableMap<String, Result<Unit>?>> = _readingsDeleting.asStateFlow()

    /**
     * Reads the id as a flow, so a new id in the saved state restarts the observation through
     * flatMapLatest. Null ids and null results are skipped, and the state starts as Loading.
     */
    val meterWithReadings: StateFlow<Result<Pair<WelmeRen, ImmutableList<YearlyManualConsumption>>>> =
        savedStateHandle.getStateFlow<String?>(WELMEREN_ID_KEY, null)
            .filterNotNull()
            .flatMapLatest { meterId ->
                MeterWithReadingsFlow(observeGroupedReadingsUseCase(meterId).filterNotNull(), this)
            }
            .asResult()
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    val uiState: StateFlow<WelmeRenDashboardUiState> = combine(
        meterWithReadings,
        inFocusIndex,
        viewMode
    ) { result, index, mode ->
        val chartItems = ChartItemsMapper()(mode, result)
        when (result) {
            is Result.Loading -> WelmeRenDashboardUiState.Loading
            is Result.Error -> WelmeRenDashboardUiState.Error(result.exception)
            is Result.Success -> {
                val (meter, yearly) = result.data
                // A meter without any yearly readings is still shown, as NoData.
                if (yearly.isEmpty()) {
                    WelmeRenDashboardUiState.NoData(meter)
                } else {
                    // If ConsumptionAtIndexLambda gives null for the focused index, the first year
                    // is shown instead.
                    WelmeRenDashboardUiState.Success(
                        meter = meter,
                        yearlyReadings = yearly,
                        yearlyReadingInFocus = ConsumptionAtIndexLambda(result, index) ?: yearly.first(),
                        chartItems = chartItems
                    )
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), WelmeRenDashboardUiState.Loading)

    fun onSetViewMode(mode: ViewMode) {
        _viewMode.value = mode
    }

    fun onInFocusIndexChanged(index: Int) {
        inFocusIndex.value = index
    }

    /** Keeps the reading's delete result (Loading, then Error) until the deletion succeeds. */
    fun onDeleteReading(readingId: String) {
        // Does nothing until the meter has loaded, because the deletion needs the meter's
        // locationId.
        val meter = (meterWithReadings.value as? Result.Success)?.data?.first ?: return
        // The entry is set before the coroutine starts, so the screen sees Loading at once. A
        // repeat call for the same id overwrites the entry and starts a second deletion.
        _readingsDeleting.update { (it + (readingId to Result.Loading)).toImmutableMap() }
        viewModelScope.launch {
            try {
                // collect {} waits for the deletion flow to complete; any exception it throws
                // lands in the catch.
                deleteReadingUseCase(meter.locationId, readingId).flowOn(dispatcher).collect {}
                _readingsDeleting.update { (it - readingId).toImmutableMap() }
            } catch (error: Exception) {
                _readingsDeleting.update { (it + (readingId to Result.Error(error))).toImmutableMap() }
            }
        }
    }

    /** Sorts the months of each year and the readings of each month newest first. */
    internal fun sortInnerListsDescending(yearly: List<YearlyManualConsumption>): List<YearlyManualConsumption> =
        yearly.map { year ->
            year.copy(
                monthlyConsumptions = year.monthlyConsumptions
                    .sortedWith(MonthlyConsumptionDescendingComparator())
                    .map { month ->
                        month.copy(dailyReadings = month.dailyReadings.sortedWith(DailyReadingDescendingComparator()).toImmutableList())
                    }
                    .toImmutableList()
            )
        }

    /**
     * Key of the meter id argument in the saved state, read both at construction and as a flow.
     */
    private companion object {
        const val WELMEREN_ID_KEY = "welmeRenId"
    }
}
