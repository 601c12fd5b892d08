/*
 * Splits a date interval into per-year intervals and tracks which year is selected, with flags for
 * the first and last year. onDataIntervalUpdated feeds the list, the selection then starts at the
 * first year, and showNextYear and showPreviousYear move it one index at a time.
 */
package com.norriria.watts.component.yearpicker

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norriria.watts.component.quarterpicker.PeriodHelper
import com.norriria.watts.util.OffsetDateTimeInterval
import javax.inject.Inject

/**
 * Manages selected intervals providing nested intervals for year picker.
 */

@StabilityInferred(parameters = 0)
class YearPickerViewModel @Inject constructor() : ViewModel() {

    private val years = MutableLiveData<List<OffsetDateTimeInterval>>()
    /**
     * Each new list resets the selection to its first entry, and values set by the step methods
     * hold until then.
     */
    val selectedInterval: MutableLiveData<OffsetDateTimeInterval> = years.map { intervals ->
        intervals[intervals.indices.first]
    } as MutableLiveData<OffsetDateTimeInterval>

    val isFirstYearInPeriod: LiveData<Boolean> = selectedInterval.map { it == years.value?.first() }
    val isLastYearInPeriod: LiveData<Boolean> = selectedInterval.map { it == years.value?.last() }

    fun onDataIntervalUpdated(interval: OffsetDateTimeInterval) {
        years.value = PeriodHelper.splitPeriodToYears(interval.start, interval.end)
    }

    fun showNextYear() {
        // Comparing to false also skips a null flag, as before any list arrives; with three years
        // and index 1 selected, the next index is 2.
        if (isLastYearInPeriod.value == false) {
            val indexOfNextYearIntervalIndex = years.value?.indexOf(selectedInterval.value)!!+1
            selectedInterval.value = years.value!![indexOfNextYearIntervalIndex]
        }
    }

    fun showPreviousYear() {
        if (isFirstYearInPeriod.value == false) {
            val indexOfPreviousYearIntervalIndex = years.value?.indexOf(selectedInterval.value)!!-1
            selectedInterval.value = years.value!![indexOfPreviousYearIntervalIndex]
        }
    }
}
