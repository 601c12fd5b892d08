/*
 * Loads the powerzones screen data and exposes it as LiveData. initialize saves the location id
 * and starts two independent coroutines in viewModelScope. One reads the first emission of the
 * energy-by-producer flow. The other reads the first emission of the location's CO2 data for
 * today, taken from midnight to the next midnight in the app time zone. Each coroutine publishes
 * its data only on Result.Success, and two private flags combine into loading so that it stays
 * true until both coroutines have finished.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.dashboard.powerzones.domain.PowerZonesRepository
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel
import com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel
import com.norriria.watts.feature.dashboard.powerzones.presentation.chart.Co2Hourly
import com.norriria.watts.util.time.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class PowerzonesViewModel @Inject constructor(powerZonesRepository: PowerZonesRepository) :
    ViewModel() {
    private val repository: PowerZonesRepository = powerZonesRepository
    /**
     * This must be set by initialize before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationId: String

    /**
     * It starts as false, so observers see a not-loading state before initialize runs.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val onError: MutableLiveData<Event<Exception>> = MutableLiveData<Event<Exception>>()

    /**
     * Both coroutines run on viewModelScope's main dispatcher, so these flags and the LiveData
     * values are only changed on one thread.
     */
    private var isEnergyByProducersLoading: Boolean = false
    private var isCo2Loading: Boolean = false

    val energyByProducers : MutableLiveData<CurrentElectricityFlowDomainModel> =
        MutableLiveData<CurrentElectricityFlowDomainModel>()

    val greenEnergyAmount = MutableLiveData<Int>()

    val co2Now = MutableLiveData<Co2DomainModel>()
    val hourlyCo2 = MutableLiveData<List<Co2Hourly>>()
    /**
     * Each time hourlyCo2 gets a new value, this emits a copy of the list ordered by
     * Co2Hourly.observationDate.
     */
    val hourlyCo2Todays: LiveData<List<Co2Hourly>> = hourlyCo2.map {
        it.sortedBy { co2Hourly ->
            co2Hourly.observationDate
        }
    }

    fun initialize(locationId: String) {
        this.locationId = locationId
        viewModelScope.launch {
            energyByProducersLoading(true)
            // first() takes a single emission and then stops collecting. On a non-success result,
            // energyByProducers keeps its earlier value, but loading is still cleared.
            val result = repository.getEnergyByProducer().first()
            if (result is Result.Success) {
                energyByProducers.value = result.data
            }
            energyByProducersLoading(false)
        }
        viewModelScope.launch {
            co2Loading(true)
            // Truncating to DAYS keeps the offset, so 14:37+02:00 becomes 00:00+02:00. plusDays(1)
            // then gives the end of the range, the next midnight at the same offset.
            val startOfToday = Calendar.applyAppTimeZone(OffsetDateTime.now()).truncatedTo(ChronoUnit.DAYS)
            val result = repository.getCo2DataAsFlow(
                this@PowerzonesViewModel.locationId,
                startOfToday.toInstant(),
                startOfToday.plusDays(1).toInstant()
            ).first()
            if (result is Result.Success) {
                // co2Now and hourlyCo2 are filled from the same result. When the list is empty,
                // co2Now becomes null and hourlyCo2 becomes an empty list.
                co2Now.value = getCo2Now(result)
                hourlyCo2.value = getCo2BarsList(result)
            }
            co2Loading(false)
        }
    }

    // The overall loading state stays on while either request is still running.
    private fun co2Loading(isLoading: Boolean) {
        isCo2Loading = isLoading
        loading.value = isEnergyByProducersLoading || isLoading
    }

    private fun energyByProducersLoading(isLoading: Boolean) {
        isEnergyByProducersLoading = isLoading
        loading.value = isLoading || isCo2Loading
    }

    /**
     * Observations are sorted by their domain observationDate, then each one is moved into the app
     * time zone, and its value and percentDifference are converted to Float.
     */
    private fun getCo2BarsList(result: Result.Success<List<Co2DomainModel>>): List<Co2Hourly> =
        result.data.sortedBy { it.observationDate }.map {
            Co2Hourly(
                Calendar.applyAppTimeZone(Calendar.toOffsetDateTime(it.observationDate)),
                it.value.toFloat(),
                it.percentDifference.toFloat()
            )
        }

    // Picks the observation closest to the current hour.
    private fun getCo2Now(result: Result.Success<List<Co2DomainModel>>): Co2DomainModel? =
        if (result.data.isEmpty()) {
            // An empty result gives no current value, rather than making Collections.min throw.
            null
        } else {
            // The age is recomputed for every comparison. With the current hour at 14:00,
            // observations at 13:00, 14:00 and 15:00 have ages 60, 0 and 60, so the 14:00 one is
            // picked.
            Collections.min(result.data, compareBy { observationAgeMinutes(it) })
        }

    private fun observationAgeMinutes(it: Co2DomainModel): Long {
        // Truncating to the hour means that at both 14:05 and 14:55 observations are measured
        // against 14:00.
        val now = OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS)
        val nowInIso8601 = Calendar.applyAppTimeZone(now)

        val observationTime = Calendar.applyAppTimeZone(
            Calendar.toOffsetDateTime(it.observationDate)
        )

        // The duration is negative for observations before the current hour, and abs makes past
        // and future distances count equally.
        val minutesAgo =
            Duration.between(nowInIso8601, observationTime).toMinutes()

        return abs(minutesAgo)
    }
}
