/*
 * Holds the period selector's state. A data interval and a granularity combine into a list of
 * intervals, and the one nearest now is selected and can then be stepped forward or back. Toggling
 * the month view changes the granularity, which recomputes the list and resets the selection, and
 * it also persists the choice as a setting. Two visibility flags are kept from both being on at
 * once.
 */
package com.norriria.watts.component.periodselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.norriria.watts.component.quarterpicker.splitByGranularity
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.util.OffsetDateTimeInterval

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.threeten.bp.OffsetDateTime

import timber.log.Timber

class PeriodSelectorViewModel @Inject constructor(
    val saveSettingValueUseCase: SaveSettingValueUseCase,
) : ViewModel() {

    private val _granularity: MutableLiveData<PeriodGranularity> = MutableLiveData()
    val granularity: LiveData<PeriodGranularity>
        get() = _granularity

    private val _dataInterval: MutableLiveData<OffsetDateTimeInterval> = MutableLiveData()

    val intervals: MediatorLiveData<List<OffsetDateTimeInterval>> =
        MediatorLiveData<List<OffsetDateTimeInterval>>().apply {
            // Emits nothing until both the data interval and the granularity are known, and
            // recomputes when either changes.
            val intervalsRefresher: () -> Unit = {
                if (_dataInterval.value != null && _granularity.value != null) {
                    this.value = _dataInterval.value!!.splitByGranularity(_granularity.value!!)
                }
            }

            addSource(granularity) { intervalsRefresher() }
            addSource(_dataInterval) { intervalsRefresher() }
        }

    /**
     * Mutable so the step methods can move the selection, but each new intervals list overwrites
     * it with the interval nearest now. As a mapped LiveData it only computes while observed.
     */
    @Suppress("UNCHECKED_CAST")
    val selectedInterval: MutableLiveData<OffsetDateTimeInterval> =
        intervals.map { value ->
            findNearestIntervalForLocalDateTime(value, OffsetDateTime.now())
        } as MutableLiveData<OffsetDateTimeInterval>

    /**
     * Compares the selection with the list ends by equality, and is re-evaluated only when the
     * selection changes.
     */
    val isFirstIntervalInPeriod: LiveData<Boolean> =
        selectedInterval.map { it == intervals.value?.first() }

    val isLastIntervalInPeriod: LiveData<Boolean> =
        selectedInterval.map { it == intervals.value?.last() }

    /**
     * Both flags start false so the toggles' !! reads never see null, and the toggle methods let
     * at most one of the two be true.
     */
    val isSmallGranularityViewEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isBigGranularityViewEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    fun initializeGranularity(granularity: PeriodGranularity) {
        _granularity.value = granularity
    }

    fun onDataIntervalUpdated(interval: OffsetDateTimeInterval) {
        _dataInterval.value = interval
    }

    /**
     * The granularity is updated before the save, so the intervals recompute at once. A failing
     * save is only logged and does not revert the choice.
     */
    fun onToggleMonthView(monthViewOn: Boolean) {
        _granularity.value = if (monthViewOn) PeriodGranularity.MONTHLY else PeriodGranularity.QUARTERLY
        viewModelScope.launch {
            runCatching {
                saveSettingValueUseCase(SettingKey.AUTOMATIC_DEVICE_DASHBOARD_DEVICE_PERIOD_VIEW_MONTHLY, monthViewOn)
            }.onFailure { error ->
                Timber.e(error)
            }
        }
    }

    /**
     * Flips the flag; switching it on turns the big flag off, while switching it off leaves the
     * other flag as it is.
     */
    fun onToggleQuarterViewVisibility() {
        isSmallGranularityViewEnabled.value = isSmallGranularityViewEnabled.value!!.not()
        if (isBigGranularityViewEnabled.value == true && isSmallGranularityViewEnabled.value == true) {
            isBigGranularityViewEnabled.value = false
        }
    }

    fun onToggleYearlyViewVisibility() {
        isBigGranularityViewEnabled.value = isBigGranularityViewEnabled.value!!.not()
        if (isBigGranularityViewEnabled.value == true) {
            if (isSmallGranularityViewEnabled.value == true) {
                isSmallGranularityViewEnabled.value = false
            }
        }
    }

    fun showNextQuarter() {
        if (isLastIntervalInPeriod.value == false) {
            // Runs only when the flag is known false, not null. With four intervals and index 1
            // selected, the selection moves to index 2.
            val selectedIntervalIndex = intervals.value?.indexOf(selectedInterval.value)!!
            selectedInterval.value = intervals.value!![selectedIntervalIndex + 1]
        }
    }

    fun showPreviousQuarter() {
        if (isFirstIntervalInPeriod.value == false) {
            // Mirror of showNextQuarter, so with index 2 selected the selection moves to index 1.
            val selectedIntervalIndex = intervals.value?.indexOf(selectedInterval.value)!!
            selectedInterval.value = intervals.value!![selectedIntervalIndex - 1]
        }
    }
}
