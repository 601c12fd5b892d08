/*
 * Shared state and save flow of the add-reading dialogs. On construction it turns the meter into
 * an additional-meter or regular-meter model. The dialog calls onDateChanged and onReadingChanged
 * as the user edits, then onSave. onSave parses the stored text, runs AddReadingUseCase and ends
 * in an onReadingSaved event or an onError event that carries a string resource id.
 */
package com.norriria.watts.feature.meter.presentation.addreading.dialog

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.R
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.usecase.AddReadingUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Common state of the add-reading dialogs: one meter, a reading date (today at first) and the
 * typed value, saved through [AddReadingUseCase].
 */
abstract class AddReadingBaseViewModel(
    private val addReadingUseCase: AddReadingUseCase,
    private val meterWithReadings: WelmeRenWithReadings,
    selectedPeriodDate: LocalDate
) : ViewModel() {

    /**
     * Subclass initialisers can read this because the base class initialisers run first.
     */
    internal val addReadingModel: AddReadingModel = meterWithReadings.welmeRen.let { meter ->
        if (meter.isAdditionalType()) {
            // If getYearlyConsumption returns null this uses 0.0, so an additional model always
            // holds a number.
            AddReadingModel.AdditionalMeter(
                locationId = meter.locationId,
                id = meter.id,
                name = meter.name,
                consumption = meterWithReadings.getYearlyConsumption(selectedPeriodDate) ?: 0.0,
                consumptionYear = selectedPeriodDate,
                category = meter.category,
                type = meter.type,
                unit = meter.unit
            )
        } else {
            AddReadingModel.RegularMeter(
                locationId = meter.locationId,
                id = meter.id,
                name = meter.name,
                lastReading = meterWithReadings.lastReading?.value,
                lastReadingDate = meterWithReadings.lastReading?.createdDate?.toLocalDate(),
                category = meter.category,
                type = meter.type,
                unit = meter.unit
            )
        }
    }

    val meterName: String = meterWithReadings.welmeRen.name
    val isoCode: String = meterWithReadings.welmeRen.unit.isoCode
    val meterType: MeterTypeModel = meterWithReadings.welmeRen.type
    val meterCategory: MeterCategoryModel = meterWithReadings.welmeRen.category

    /**
     * Starts as today whatever selectedPeriodDate is. The private setter leaves onDateChanged as
     * the only way to change it.
     */
    var selectedDate: LocalDate = LocalDate.now()
        private set
    /**
     * Must stay below selectedDate, because it reads selectedDate when it is initialised.
     */
    private val _selectedDateString = MutableLiveData(selectedDate.toDateString())
    val selectedDateString: LiveData<String> = _selectedDateString

    val enteredReadingValue = MutableLiveData("")

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    private val _onSaveClicked = MutableLiveData<Event<Unit>>()
    val onSaveClicked: LiveData<Event<Unit>> = _onSaveClicked

    private val _onReadingSaved = MutableLiveData<Event<Unit>>()
    val onReadingSaved: LiveData<Event<Unit>> = _onReadingSaved

    private val _onError = MutableLiveData<Event<Int>>()
    val onError: LiveData<Event<Int>> = _onError

    fun onDateChanged(date: LocalDate) {
        selectedDate = date
        _selectedDateString.value = date.toDateString()
    }

    /**
     * A null value stores an empty string, which onSave then refuses. For example, 12.5 is stored
     * as "12.5".
     */
    fun onReadingChanged(value: Double?) {
        enteredReadingValue.value = value?.toString().orEmpty()
    }

    /** Saves the typed value at the start of the selected day; a value that is no number is refused. */
    fun onSave() {
        // Sent before validation, so observers see every save press, including presses that then
        // fail.
        _onSaveClicked.value = Event(Unit)
        // Turns a comma into a dot, so "12,5" becomes 12.5. Empty or non-numeric text gives null.
        val value = enteredReadingValue.value?.replace(',', '.')?.toDoubleOrNull()
        if (value == null) {
            _onError.value = Event(R.string.invalid_reading_value)
            return
        }
        viewModelScope.launch {
            loading.value = true
            // The reading is stamped at midnight at the start of the selected day.
            when (val result = addReadingUseCase(selectedDate.atStartOfDay(), value, meterWithReadings)) {
                is Result.Success -> _onReadingSaved.value = Event(Unit)
                is Result.Error -> _onError.value = Event(errorMessage(result.exception))
            }
            loading.value = false
        }
    }

    /**
     * Maps the known ManualMetersError cases to their messages. Any other exception gets the
     * generic unknown-error text.
     */
    @StringRes
    private fun errorMessage(exception: Exception): Int = when (exception) {
        ManualMetersError.ReadingInDateExists -> R.string.add_reading_error_in_date_exists
        ManualMetersError.ReadingExceedsFutureValue -> R.string.add_reading_error_future_exists
        ManualMetersError.ReadingIsLowerThanEarlierValue -> R.string.add_reading_error_less_than_old
        ManualMetersError.ReadingIsNotPositive -> R.string.add_reading_error_none_positive
        ManualMetersError.ReadingDateOutOfBounds -> R.string.add_reading_error_out_of_range
        else -> R.string.error_unknown_error
    }

    /**
     * Uses the default locale's MEDIUM style for both the first text and every changed date.
     */
    private fun LocalDate.toDateString(): String =
        format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
