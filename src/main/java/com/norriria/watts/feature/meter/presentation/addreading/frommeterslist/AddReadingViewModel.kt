/*
 * Backs the add-reading screen. setLocationId must be called first: it loads the location's meters
 * into mutableMeters, and meterItems derives the pages from that list, with a chooser page first
 * and then each active meter. The reading is kept as the raw text typed into enteredReadingValue
 * and parsed only when it is used, with blank text counting as 0.0. onSaveReading passes the
 * chosen meter, the selected date at start of day and the parsed value to addReadingUseCase.
 * Results and failures come back as one-shot Event LiveData values.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.usecase.AddReadingUseCase
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlin.math.abs

class AddReadingViewModel @Inject constructor(
    private val getMeterWithReadingsListUseCase: GetMeterWithReadingsListUseCase,
    private val addReadingUseCase: AddReadingUseCase
) : ViewModel() {
    /**
     * Stays null until setLocationId runs. onAddMeter throws while it is null.
     */
    var locationId: LocationId? = null

    /**
     * Computed once when the view model is built, and used as the consumption year for every
     * additional meter.
     */
    private val firstDayOfYear: LocalDate = LocalDate.now().with(TemporalAdjusters.firstDayOfYear())

    /**
     * Starts as "0". onDeleteZeroValue can replace it with an empty string.
     */
    val enteredReadingValue = MutableLiveData("0")

    private val _selectedDate = MutableLiveData(LocalDate.now())
    val selectedDate = _selectedDate as LiveData<LocalDate>
    val selectedDateString = selectedDate.map { it: LocalDate ->
        it.formatted()
    }

    // Need to track the underlying manual meter so we can add reading to it later
    private val mutableMeters = MutableLiveData<List<WelmeRenWithReadings>>()
    /**
     * The page list is the full loaded list filtered to active meters, with ChooseMeter added at
     * index 0. So page indexes differ from indexes into mutableMeters.
     */
    val meterItems: LiveData<List<AddReadingModel>> = mutableMeters.map { meters ->
        mutableListOf<AddReadingModel>().apply {
            add(AddReadingModel.ChooseMeter)
            // Only active meters are shown.
            meters
                .filter { meter -> meter.welmeRen.isActive }
                .mapTo(this) { meter ->
                    val year = firstDayOfYear.takeIf { meter.welmeRen.isAdditionalType() }
                    // A regular meter takes single readings. An additional meter shows this year's
                    // consumption, which is 0.0 when it has none.
                    if (year == null) {
                        AddReadingModel.RegularMeter(
                            locationId = meter.welmeRen.locationId,
                            id = meter.welmeRen.id,
                            name = meter.welmeRen.name,
                            lastReading = meter.lastReading?.value,
                            type = meter.welmeRen.type,
                            category = meter.welmeRen.category,
                            unit = meter.welmeRen.unit,
                            lastReadingDate = meter.lastReading?.createdDate?.toLocalDate()
                        )
                    } else {
                        AddReadingModel.AdditionalMeter(
                            locationId = meter.welmeRen.locationId,
                            id = meter.welmeRen.id,
                            name = meter.welmeRen.name,
                            consumption = meter.getYearlyConsumption(year) ?: 0.0,
                            consumptionYear = year,
                            type = meter.welmeRen.type,
                            category = meter.welmeRen.category,
                            unit = meter.welmeRen.unit
                        )
                    }
                }
        }
    }

    /**
     * The result is true only when at least one active meter exists, since ChooseMeter is always
     * present. For example, an empty load gives [ChooseMeter], a count of 1, and so false.
     */
    val hasMeters = meterItems.map {
        it.count() > 1
    }

    val isButtonEnabled = MutableLiveData(false)

    val isLoading = MutableLiveData(false)

    val onError = MutableLiveData<Event<Exception>>()

    private val _onAddMeter = MutableLiveData<Event<LocationId>>()
    val onAddMeter: LiveData<Event<LocationId>>
        get() = _onAddMeter

    val onMeterAdded = MutableLiveData<Event<String>>()

    /**
     * On failure it posts the error and returns an empty list. meterItems then holds only the
     * chooser page, and hasMeters becomes false.
     */
    private suspend fun getMeters(locationId: LocationId): List<WelmeRenWithReadings> {
        return when (val result = getMeterWithReadingsListUseCase(locationId.id)) {
            is Result.Success -> result.data
            is Result.Error -> {
                onError.value = Event(result.exception)
                emptyList()
            }
        }
    }

    /**
     * Picks the meter whose last reading is nearest the entered value, counting a missing reading
     * as 0.0. For example, entering "120" against readings 100, 130 and none gives distances 20,
     * 10 and 120, so the result is 1. On a tie, the first meter wins. The index is into the full
     * loaded list, including inactive meters, with no chooser offset. It returns -1 when nothing
     * is loaded or the list is empty.
     */
    fun getOptimalMeterForValues(): Int {
        val enteredValue = enteredReadingValue.value?.let {
            if (it.isNotBlank())
                it.toDouble()
            else 0.0
        } ?: 0.0

        val closest = mutableMeters.value
            ?.minByOrNull { welmeRenWithReadings ->
                abs(enteredValue - (welmeRenWithReadings.lastReading?.value ?: 0.0))
            }
        return if (closest != null) mutableMeters.value?.indexOf(closest) ?: -1 else -1
    }

    fun setLocationId(locationId: LocationId) {
        this.locationId = locationId
        // The load runs in viewModelScope, so a second call can replace the list after the first
        // call's result arrives.
        viewModelScope.launch {
            mutableMeters.value = getMeters(locationId)
        }
    }

    fun onDateChange(date: LocalDate) {
        _selectedDate.value = date
    }

    /**
     * Clears any text that parses to zero, such as "0" or "0.00", and leaves other text such as
     * "5" unchanged.
     */
    fun onDeleteZeroValue() {
        enteredReadingValue.value?.also {
            if (it.isNotBlank() && it.toDouble() == 0.0)
                enteredReadingValue.value = ""
        }
    }

    fun onEnableReadingSave(enabled: Boolean) {
        isButtonEnabled.value = enabled
    }

    fun onAddMeter() {
        locationId?.also {
            _onAddMeter.value = Event(it)
        } ?: throw Exception("Must call setLocationId first")
    }

    /**
     * Returns without saving when meterId is not in the loaded list or no date is set. Blank text
     * saves 0.0.
     */
    fun onSaveReading(meterId: String) {
        val meter = mutableMeters.value?.firstOrNull { it.welmeRen.id == meterId } ?: return
        val selectedDate = _selectedDate.value?.atStartOfDay() ?: return
        val enteredValue = enteredReadingValue.value?.let {
            if (it.isNotBlank()) it.toDouble() else 0.0
        } ?: return

        viewModelScope.launch {
            // isLoading stays true for the whole use-case call and goes back to false after either
            // a success or an error.
            isLoading.value = true
            when (val result = addReadingUseCase(selectedDate, enteredValue, meter)) {
                is Result.Success -> onMeterAdded.value = Event(meter.welmeRen.id)
                is Result.Error -> onError.value = Event(result.exception)
            }
            isLoading.value = false
        }
    }
}
