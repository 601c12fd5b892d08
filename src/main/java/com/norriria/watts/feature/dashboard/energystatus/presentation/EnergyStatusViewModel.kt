/*
 * Builds the energy status screen state for one injected device and interval. onDevicesUpdated is
 * the only writer of measuredComparison and weeklyOverview. The mapping flows turn these into
 * status, total, source comparison and weekly info, and advices reorders the repository's advice
 * by the comparison. uiState merges these five streams into one EnergyStatusUiState. Until a
 * matching electricity device arrives, the comparison stays null and the advice keeps the
 * repository's order.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.advice.domain.AdviceRepository
import com.norriria.watts.feature.advice.domain.AdviceType
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeeklyOverviewModel
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.MeasuredEnergySourceComparisonModel
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.toMeasuredModel
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetDeviceWeeklyOverviewUseCase
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetEnergySourceComparisonUseCase
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.flow.withDefault
import com.norriria.watts.util.flow.withDefaultNull
import com.norriria.watts.util.flow.produceUiState

import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class EnergyStatusViewModel @Inject constructor(
    converterFactory: InstallationConverterFactory,
    @Named("KEY_ENERGY_STATUS_DEVICE")
    private val device: DeviceDomainModel,
    @Named("KEY_ENERGY_STATUS_SELECTED_INTERVAL")
    private val selectedInterval: OffsetDateTimeInterval,
    private val getAggregatedConsumptionsUseCase: GetAggregatedConsumptionsUseCase,
    private val getEnergySourceComparisonUseCase: GetEnergySourceComparisonUseCase,
    private val getDeviceWeeklyOverviewUseCase: GetDeviceWeeklyOverviewUseCase,
    private val adviceRepository: AdviceRepository,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Chosen once, at construction, from the injected device's unit code, and reused for every
     * later comparison.
     */
    private val measureUnitsConverter: MeasureUnitsConverter = converterFactory.get(device.unitIsoCode)
    /**
     * Starts at null, so the derived pieces also start null. StateFlow drops a value equal to the
     * current one, so an unchanged comparison triggers nothing downstream.
     */
    private val measuredComparison = MutableStateFlow<MeasuredEnergySourceComparisonModel?>(null)

    /**
     * Has no initial value, so its flow emits nothing until onDevicesUpdated assigns one.
     */
    private val weeklyOverview = MutableLiveData<EnergystatusWeeklyOverviewModel?>()

    /**
     * combine emits again whenever either the advice list or the comparison changes.
     * measuredComparison always holds a value, so output begins with the first advice list.
     */
    val advices: Flow<List<Advice>> = adviceRepository
        .advicesFlow
        .combine(measuredComparison) { adviceList, comparison ->
            if (comparison == null) {
                adviceList
            } else {
                // Variable consumption is passed as normal usage, and base consumption as
                // always-on usage.
                sortedWithConsumptionPriority(
                    adviceList,
                    comparison.variableConsumption.value,
                    comparison.baseConsumption.value
                )
            }
        }
        .flowOn(defaultDispatcher)

    /**
     * The five sources match the lambda parameters by position, and the parameters feed the
     * EnergyStatusUiState constructor by position. Reordering one list alone moves values into the
     * wrong fields.
     */
    val uiState: StateFlow<EnergyStatusUiState> = produceUiState(
        ConsumptionStatusFlow(measuredComparison).withDefaultNull(),
        TotalConsumptionFlow(measuredComparison).withDefaultNull(),
        EnergySourceComparisonFlow(measuredComparison).withDefaultNull(),
        WeeklyOverviewInfoFlow(weeklyOverview.asFlow()).withDefaultNull(),
        advices.withDefault(emptyList()),
        initialValue = EnergyStatusUiState()
    ) { consumptionStatus, totalConsumption, energySourceComparison, weeklyOverviewInfo, adviceList ->
        EnergyStatusUiState(
            consumptionStatus,
            totalConsumption,
            energySourceComparison,
            weeklyOverviewInfo,
            adviceList
        )
    }

    // Advice of the type matching the larger share of the consumption comes first.
    private fun sortedWithConsumptionPriority(
        advices: List<Advice>,
        normalUsage: BigDecimal,
        alwaysOnUsage: BigDecimal
    ): List<Advice> {
        // Ties go to AlwaysOn: 5 against 5 picks AlwaysOn, while 7 against 3 picks NormalUsers.
        // BigDecimal comparison ignores scale, so 1.0 and 1.00 tie.
        val priorityType = if (normalUsage > alwaysOnUsage) AdviceType.NormalUsers else AdviceType.AlwaysOn
        // The key is false for the priority type, and false sorts first. The sort is stable, so
        // with NormalUsers as priority, [AlwaysOn A, NormalUsers B, AlwaysOn C] becomes [B, A, C].
        return advices.sortedWith(compareBy<Advice> { it.adviceType != priorityType })
    }

    /** Opens this screen's device for the interval it shows. */
    fun onDeviceClicked(navigateToDevice: (DeviceDomainModel, OffsetDateTimeInterval) -> Unit) {
        navigateToDevice(device, selectedInterval)
    }

    fun onDeleteAdvice(adviceId: String) {
        // The call returns at once, and the job is cancelled if the ViewModel is cleared. The
        // displayed list changes only when advicesFlow emits again.
        viewModelScope.launch {
            adviceRepository.deleteAdvice(adviceId)
        }
    }

    fun onDevicesUpdated(devices: List<DeviceWithConsumptionDomainModel>) {
        // Matches by equality with the injected device. With no match, or a non-electricity
        // device, the earlier comparison and weekly overview stay unchanged.
        devices.find { it.device == device }?.let { deviceWithConsumption ->
            if (deviceWithConsumption is DeviceWithConsumptionDomainModel.ElectricityConsumption) {
                // Only the first aggregated consumption for the interval is used. An empty result
                // gives null, which is passed on.
                val consumptionsInPeriod = getAggregatedConsumptionsUseCase.invoke(
                    deviceWithConsumption,
                    selectedInterval.start.toJavaTime(),
                    selectedInterval.end.toJavaTime()
                ).firstOrNull()

                measuredComparison.value = getEnergySourceComparisonUseCase(
                    deviceWithConsumption,
                    selectedInterval,
                    consumptionsInPeriod
                ).toMeasuredModel(measureUnitsConverter, deviceWithConsumption.device.unitPrice)

                // LiveData values may only be assigned on the main thread, so this method must be
                // called there.
                weeklyOverview.value = getDeviceWeeklyOverviewUseCase(
                    deviceWithConsumption,
                    selectedInterval.start,
                    selectedInterval.end
                )
            }
        }
    }
}
