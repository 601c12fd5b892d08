/*
 * Drives a screen for adding a reading to a manual meter. The screen either works on one meter
 * whose id comes from saved state, or lists the meters at a location so the user can pick one. The
 * selected meter id feeds meterWithReadings. That result, combined with selectedDate and
 * timeZoneId, gives readingDate. The typed value, the meter and the date feed
 * newReadingValidation, and the validation and save results are merged into newReadingUiState,
 * while uiState describes the loaded meter. Every derived state flow stops its upstream five
 * seconds after its last collector leaves, and saveAction reads the current values of these flows
 * rather than collecting them.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.usecase.AddMelviRioUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithReadingsUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersWithReadingsForLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.ValidateRegularMelviRioUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.time.DateTimeUtils
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Which saved-state id is set decides the screen's mode: a welmeRenId fixes the meter, while only
 * a locationId lets the user pick from that location's manual meters.
 */
class AddWelmeRenReadingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeWelmeRenWithReadingsUseCase: ObserveWelmeRenWithReadingsUseCase,
    observeManualMetersWithReadingsForLocationUseCase: ObserveManualMetersWithReadingsForLocationUseCase,
    internal val validateRegularMelviRioUseCase: ValidateRegularMelviRioUseCase,
    private val addMelviRioUseCase: AddMelviRioUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Parameters

    private val welmeRenId: String? = savedStateHandle["welmeRenId"]
    private val locationId: String? = savedStateHandle["locationId"]
    /**
     * The meter can be picked only when no welmeRenId was passed in through the saved state.
     */
    val isMeterSelectable: Boolean = welmeRenId == null

    /**
     * It is held as a flow so selectableMeters, readingDate and uiState recompute whenever the
     * zone emits. It sets what "today" means and how the last reading's date is shown.
     */
    private val timeZoneId = MutableStateFlow(DateTimeUtils.appTimeZoneId())
    /**
     * The unavailable-date lists turn reading instants into dates at UTC, independent of
     * timeZoneId.
     */
    private val utcOffset = ZoneOffset.UTC

    // List of meters and readings for the current location

    val selectableMeters: StateFlow<ImmutableList<MeterItem>?> = flow<ImmutableList<MeterItem>> {
        // A null value means the list has not loaded yet. flatMapLatest drops the observation for
        // the old zone and starts a new one each time timeZoneId emits.
        emitAll(
            // A meter passed in, or no location to list, leaves nothing to pick: an empty list.
            if (!isMeterSelectable || locationId == null) flowOf(persistentListOf()) else timeZoneId.flatMapLatest { zoneId ->
                observeManualMetersWithReadingsForLocationUseCase(locationId, zoneId).map {
                    // Each location entry destructures into meter, readings and consumption.
                    // lastReading is the reading with the latest instant, or null when the meter
                    // has no readings.
                    it.map { (meter, readings, consumption) ->
                        MeterItem(
                            meter = meter,
                            readings = readings,
                            consumption = consumption,
                            lastReading = readings.maxByOrNull { it.date },
                            unavailableReadingDates = readings.map {
                                // Each reading contributes one date, so two readings on the same
                                // UTC day give that date twice.
                                LocalDate.ofInstant(it.date, utcOffset)
                            }.toImmutableList()
                        )
                    }.toImmutableList()
                }.catch {
                    // The catch sits on the per-zone flow inside flatMapLatest, so a failure shows
                    // as an empty list instead of ending selectableMeters.
                    emit(emptyList<MeterItem>().toImmutableList())
                }
            }
        )
    }.flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Selected meter

    private val selectedMeter = MutableStateFlow<MeterItem?>(null)
    /**
     * This only has an effect when welmeRenId is null. MutableStateFlow ignores a value equal to
     * the current one, so re-picking an equal MeterItem does not restart observation.
     */
    fun onSelectMeter(meter: MeterItem) {
        selectedMeter.value = meter
    }

    /**
     * The flow starts as Loading. consumption is always null here, because the per-meter use case
     * yields only the meter and its readings.
     */
    private val meterWithReadings: StateFlow<Result<MeterItem>> = flow<Result<MeterItem>> {
        // Without a welmeRenId, this waits until a meter is selected and follows each later
        // selection.
        (welmeRenId?.let { flowOf(it) } ?: selectedMeter.filterNotNull().map { it.meter.id })
            .flatMapLatest { observeWelmeRenWithReadingsUseCase(it) }
            .map { (meter, readings) ->
                MeterItem(
                    meter = meter,
                    readings = readings,
                    consumption = null,
                    lastReading = readings.maxByOrNull { it.date },
                    unavailableReadingDates = readings.map {
                        LocalDate.ofInstant(it.date, utcOffset)
                    }.toImmutableList()
                )
            }
            .collect {
                // Each update from the use case replaces the previous Success, so edits to the
                // stored readings reach the UI.
                emit(Result.Success(it))
            }
    }
        .catch {
            // This catch is outside flatMapLatest, so any failure ends the flow as Error and later
            // meter selections are ignored until the stateIn sharing restarts.
            emit(Result.Error(it))
        }
        .flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // The currently selected date for the reading

    private val selectedDate = MutableStateFlow<LocalDate?>(null)
    /**
     * A picked date replaces the today default used in readingDate.
     */
    fun onSelectDate(date: LocalDate) {
        selectedDate.value = date
    }

    // The date the new reading is made for: the selected one, or today once the meter is loaded
    private val readingDate: StateFlow<LocalDate?> = combine(
        meterWithReadings,
        selectedDate,
        timeZoneId
    ) { meterWithReadings, selectedDate, zoneId ->
        if (meterWithReadings is Result.Success) {
            // Today is computed only when one of the three inputs emits, so it does not change at
            // midnight on its own.
            selectedDate ?: LocalDate.now(zoneId)
        } else {
            // A null date while the meter is loading or failed keeps validation at Loading and
            // makes saveAction emit nothing.
            null
        }
    }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Handle user input

    private val newReadingValueInput = MutableStateFlow<String?>(null)
    /**
     * The value is the raw text as typed, and it stays null until the first edit.
     */
    val newReadingValue: StateFlow<String?> = newReadingValueInput.asStateFlow()
    fun onNewReadingValueChange(value: String) {
        newReadingValueInput.value = value
    }

    // Validation of the new reading

    private val newReadingValidation = combine(
        newReadingValue,
        meterWithReadings,
        readingDate
    ) { newReadingValue, meterWithReadings, readingDate ->
        if (newReadingValue == null || meterWithReadings !is Result.Success || readingDate == null) {
            // Loading leaves isSaveButtonEnabled false, because that flag requires Result.Success.
            return@combine Result.Loading
        }
        // The outcome of this call decides both the value error shown and whether saving is
        // enabled.
        ValidateReadingLambda(this@AddWelmeRenReadingViewModel)(newReadingValue, meterWithReadings, readingDate)
    }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // Save the new reading

    val saveAction: Action<Unit> = flow<Result<Unit>> {
        // These are snapshots of the state flows at the moment the action runs. They hold their
        // initial values if nothing is collecting those flows.
        val meterWithReadings = meterWithReadings.value
        val newReadingValue = newReadingValue.value
        val readingDate = readingDate.value
        if (meterWithReadings !is Result.Success || newReadingValue == null || readingDate == null) {
            // If the meter is not loaded or no value or date has been chosen, nothing is emitted.
            return@flow
        }
        emit(
            try {
                addMelviRioUseCase(
                    newReadingValue.replace(',', '.').toDouble(),
                    readingDate,
                    meterWithReadings.data.meter,
                    meterWithReadings.data.readings
                ).collect()
                Result.Success(Unit)
            } catch (t: Throwable) {
                // Any throwable, including a parse failure or a failure from the use case, becomes
                // an Error result instead of propagating.
                Result.Error(t)
            }
        )
    }.byAction(viewModelScope)

    // UI state

    val newReadingUiState: StateFlow<NewReadingUiState> = combine(
        readingDate,
        newReadingValidation,
        saveAction
    ) { readingDate, newReadingValidation, saveResult ->
        NewReadingUiState(
            newReadingValueError = newReadingValidation as? Result.Error,
            selectedDate = readingDate,
            isSaveButtonEnabled = newReadingValidation is Result.Success<*>,
            saveResult = saveResult
        )
    }
        .flowOn(defaultDispatcher).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            NewReadingUiState()
        )

    /**
     * An Error keeps only the original exception's message, wrapped in a new
     * IllegalStateException.
     */
    val uiState: StateFlow<AddReadingUiState> = meterWithReadings
        .combine(timeZoneId) { meterState, zoneId ->
            when (meterState) {
                is Result.Loading -> AddReadingUiState.Loading
                is Result.Error -> AddReadingUiState.Error(IllegalStateException(meterState.exception.message))
                is Result.Success -> {
                    val meterItem = meterState.data

                    // The last reading's date is shown in timeZoneId, unlike the UTC dates in
                    // unavailableReadingDates.
                    val lastReading = meterItem.lastReading?.let {
                        LastReadingData(it.value, LocalDate.ofInstant(it.date, zoneId))
                    }

                    AddReadingUiState.Ready(
                        meterName = meterItem.meter.name,
                        unit = meterItem.meter.unit,
                        lastReading = lastReading,
                        isMeterAdditive = meterItem.meter.isAdditionalType(),
                        unavailableReadingDates = meterItem.unavailableReadingDates
                    )
                }
            }
        }
        .flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AddReadingUiState.Loading)

    /**
     * The defaults describe the state before any input: no error, no date, save disabled and no
     * save result.
     */
    @Immutable
    data class NewReadingUiState(
        val newReadingValueError: Result.Error? = null,
        val selectedDate: LocalDate? = null,
        val isSaveButtonEnabled: Boolean = false,
        val saveResult: Result<Unit>? = null
    )

    @Immutable
    data class LastReadingData(
        val value: Double,
        val date: LocalDate
    )

    /**
     * consumption is set only for items built from the location list; items from meterWithReadings
     * carry null.
     */
    @Immutable
    data class MeterItem(
        val meter: WelmeRen,
        val readings: ImmutableList<WelmeRenReading>,
        val consumption: Double?,
        val lastReading: WelmeRenReading?,
        val unavailableReadingDates: ImmutableList<LocalDate>?,
    )

    /**
     * The three cases mirror the Loading, Error and Success states of meterWithReadings.
     */
    sealed class AddReadingUiState {
        data object Loading : AddReadingUiState()

        @Immutable
        data class Error(
            val throwable: Throwable
        ) : AddReadingUiState()

        // isMeterAdditive comes from the meter's isAdditionalType().
        @Immutable
        data class Ready(
            val meterName: String,
            val unit: MeterUnitModel,
            val lastReading: LastReadingData?,
            val isMeterAdditive: Boolean,
            val unavailableReadingDates: ImmutableList<LocalDate>?
        ) : AddReadingUiState()
    }
}
