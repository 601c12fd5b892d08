/*
 * Presents one manual meter's readings for the list and chart screen. The loaded meter sits in
 * `meterWithReadingsSource`, and the readings list, monthly chart data, category and yearly
 * consumption are all derived from it. Chart selections update `selectedDate`, which drives the
 * year label and yearly consumption. Those selections can also pick a reading and emit a scroll
 * event. The getters fall back to empty defaults until `onMeterWithReadingsUpdate` has supplied a
 * meter, except `getMeterWithReadings`, which requires one.
 */
package com.norriria.watts.feature.meter.presentation.readings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.YearMonth
import java.math.BigDecimal
import javax.inject.Inject

class WelmeRenReadingsViewModel @Inject constructor(
    private val readingsRepository: ManualReadingsRepository,
    val converterFactory: InstallationConverterFactory,
    private val getFilteredReadingsUseCase: GetFilteredReadingsUseCase,
    private val getReadingsWithHeadersUseCase: GetReadingsWithHeadersUseCase,
    getReadingsInterpolationsVisibilityUseCase: GetReadingsInterpolationsVisibilityUseCase,
    private val setReadingsInterpolationsVisibilityUseCase: SetReadingsInterpolationsVisibilityUseCase,
) : ViewModel() {
    /**
     * Set through `setup`. It is used for the year label only while no date has been chosen.
     */
    private var selectedYear: LocalDate? = null

    /**
     * Holds the row last matched to a chart selection. It lets a repeated selection in the same
     * month skip reselecting and scrolling.
     */
    private val selectedReading = MutableLiveData<ReadingListItem?>()

    private val meterWithReadingsSource = MutableLiveData<WelmeRenWithReadings?>()

    val meterWithReadings: LiveData<WelmeRenWithReadings?> = meterWithReadingsSource

    private val selectedDate = MutableLiveData<LocalDate?>()
    /**
     * A mapped LiveData emits only after its source has a value, so this label stays empty until a
     * date is selected at least once.
     */
    val userSelectedYearString: LiveData<String> = selectedDate.map {
        (it ?: selectedYear ?: LocalDate.now()).year.toString()
    }

    /**
     * Read from storage once, at construction. `toggleDisplayOnlyUserEnteredReadings` only
     * persists the flag, so this value changes only when a caller sets it directly.
     */
    val displayOnlyUserEnteredReadings = MutableLiveData(getReadingsInterpolationsVisibilityUseCase())

    /**
     * A new meter rebuilds the list with headers and then filters it. A change to the toggle
     * rebuilds the list from the loaded meter and filters it again.
     */
    val readings: LiveData<List<ReadingListItem>> = MediatorLiveData<List<ReadingListItem>>().apply {
        // A null toggle counts as false, which keeps interpolated rows.
        addSource(meterWithReadingsSource) { meterWithReadings ->
            value = getFilteredReadingsUseCase.invoke(
                getReadingsWithHeadersUseCase(meterWithReadings),
                displayOnlyUserEnteredReadings.value ?: false,
            )
        }

        // Both sources rebuild the whole list, so whichever emits last decides the value.
        addSource(displayOnlyUserEnteredReadings) { result ->
            val readings = getReadingsWithHeadersUseCase(meterWithReadingsSource.value)
            // Works on the meter source, not on the current value.
            value = getFilteredReadingsUseCase.invoke(readings, result)
        }
    }

    val monthlyConsumptionList: LiveData<List<MeterConsumptionBarItem>> =
        meterWithReadingsSource.map {
            // Recomputed on every meter update, including when the meter is null.
            readingsRepository.convertMeterReadingsToMonthlyConsumptionList(it)
        }

    /**
     * The monthly list is ignored. The category is read from the loaded meter each time that list
     * emits.
     */
    val meterCategory: LiveData<MeterCategoryModel> = monthlyConsumptionList.map {
        // Falls back to None when no meter is loaded.
        meterWithReadingsSource.value?.welmeRen?.category ?: MeterCategoryModel.None
    }

    /**
     * Emits only when `selectedDate` changes, not when a new meter arrives. It is null when no
     * meter is loaded.
     */
    val yearlyConsumptionWithUnits: LiveData<MeasuredUnit?> = selectedDate.map {
        meterWithReadingsSource.value?.getConsumption(
            readingDate = it ?: LocalDate.now()
        )
    }

    val onCreateNewReading = MutableLiveData<Event<WelmeRen?>>()

    val onScrollRecyclerView = MutableLiveData<Event<LocalDate>>()

    val onError = MutableLiveData<Event<Exception>>()

    /**
     * A null list or an out-of-range position gives false. For example, a list of 3 rows at
     * position 5 throws, and the catch turns that into false.
     */
    fun isHeaderInPos(position: Int): Boolean {
        return try {
            readings.value?.get(position) is ReadingListItem.Header
        } catch (e: Exception) {
            false
        }
    }

    fun onChartUpdatedSelectedReading(
        offsetDateTime: OffsetDateTime
    ) {
        // The date is stored before the early return, so the year label and yearly consumption
        // update even when nothing is reselected.
        selectedDate.value = offsetDateTime.toLocalDate()
        val readingToSelect = selectedReading.value
        // Selecting the same month again keeps the current row and emits no scroll.
        if (readingToSelect != null
            && readingToSelect.date?.let {
                YearMonth.from(it) == YearMonth.from(offsetDateTime)
            } == true
        ) {
            return
        }

        // The first row in the month is taken, which can be a Header. If no row matches, this
        // becomes null and the next selection is processed in full.
        selectedReading.value = readings.value?.firstOrNull {
            YearMonth.from(it.date) == YearMonth.from(offsetDateTime)
        }

        // The scroll event is emitted even when no row matched the month.
        onScrollRecyclerView.value = Event(offsetDateTime.toLocalDate())
    }

    fun onCreateNewReading() {
        // Nothing is emitted while no meter is loaded.
        meterWithReadingsSource.value?.let {
            onCreateNewReading.value = Event(it.welmeRen)
        }
    }

    fun onDateSelected(date: LocalDate) {
        selectedDate.value = date
    }

    fun onDeleteReading(readingId: String) {
        viewModelScope.launch {
            // With no meter loaded, the coroutine ends without calling the repository.
            val locationId = meterWithReadingsSource.value?.welmeRen?.locationId ?: return@launch
            val deleteResult = readingsRepository.deleteReading(locationId = locationId, readingId = readingId)
            // Success emits nothing here. Only an error reaches `onError`.
            if (deleteResult is Result.Error) {
                onError.value = Event(deleteResult.exception)
            }
        }
    }

    fun onMeterWithReadingsUpdate(
        meter: WelmeRenWithReadings
    ) {
        // One assignment refreshes the readings list, the monthly chart data and the category.
        meterWithReadingsSource.value = meter
    }

    fun setup(selectedYear: LocalDate) {
        // Nothing is emitted here. The year only shows the next time `selectedDate` emits, and
        // only while that date is null.
        this.selectedYear = selectedYear
    }

    fun toggleDisplayOnlyUserEnteredReadings(isHideReadingsInterpolations: Boolean) {
        setReadingsInterpolationsVisibilityUseCase(isHideReadingsInterpolations)
    }

    fun getMeterId(): String {
        return meterWithReadingsSource.value?.welmeRen?.id ?: ""
    }

    fun getSelectedDate(): LocalDate {
        return selectedDate.value ?: LocalDate.now()
    }

    fun getUnitPrice(): BigDecimal {
        return meterWithReadingsSource.value?.welmeRen?.price ?: 0.toBigDecimal()
    }

    fun getUnitsIso(): String {
        return meterWithReadingsSource.value?.welmeRen?.unit?.isoCode ?: ""
    }

    fun getMeterWithReadings(): WelmeRenWithReadings {
        // Throws if called before any meter has been supplied through `onMeterWithReadingsUpdate`.
        return meterWithReadingsSource.value!!
    }
}
