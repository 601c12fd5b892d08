/*
 * Builds the dashboard's complete UI state from eight separately produced inputs. Most inputs pass
 * through untouched; only the onboarding flag, the overview dates and the battery performance
 * state are derived. The dates come from the energy overview when it is ready, and otherwise from
 * the current clock in the supplied zone.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.extensions.atStartOfNextHourlyQuarter
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The eight values are taken in a fixed positional order, so whatever feeds this combiner must
 * supply them in exactly that order.
 */
class HomegridDashboardUiStateCombiner(private val viewModel: HomegridDashboardViewModel) : Function8<HomegridAutomaticDevice, PowerFlowUiState, EnergyOverviewUiState, HomegridEnergyPowerFlowSchemeType, Pair<HomegridDeviceStateAction?, List<HomegridDeviceSingleStateValue>?>?, HomegridControlPlanUiState, Result<BatteryPerformanceDomainModel>?, ZoneId, HomeGridDashboardUiState> {
            override operator fun invoke(
                homeGridDevice: HomegridAutomaticDevice,
                powerFlowRealtimeDataUiState: PowerFlowUiState,
                energyOverviewUiState: EnergyOverviewUiState,
                energyPowerFlowSchemeType: HomegridEnergyPowerFlowSchemeType,
                realtimeDeviceStateData: Pair<HomegridDeviceStateAction?, List<HomegridDeviceSingleStateValue>?>?,
                controlPlanUiState: HomegridControlPlanUiState,
                batteryData: Result<BatteryPerformanceDomainModel>?,
                timezone: ZoneId
            ): HomeGridDashboardUiState {
                val onboarded: Boolean = homeGridDevice.isOnboarded()
                // Only a ReadyWithEnergyFlow state yields data here. Loading, Error or any other
                // state gives null and sends the date calculation to the clock-based fallback.
                val powerflow = (energyOverviewUiState as? EnergyOverviewUiState.ReadyWithEnergyFlow)?.homegridPowerFlow

                // The fallback uses the supplied zone rather than the system default, so yesterday
                // and today are computed for that zone.
                val dates: HomegridEnergyAccumulatedOverviewDates = if (powerflow != null) {
                    // Each of the three parts is read on its own, so a missing yesterday or
                    // forecast part leaves only that date null while the others are still filled.
                    // The fallback does not apply in that case.
                    val yesterdayDate: LocalDate? = powerflow.yesterday.getOrNull()?.accumulatedHistory?.localStartTime?.toLocalDate()
                    val todayDate: LocalDate? = powerflow.today.getOrNull()?.accumulatedHistory?.localStartTime?.toLocalDate()
                    val endDateTime = powerflow.forecast.getOrNull()?.endDateTime

                    HomegridEnergyAccumulatedOverviewDates(yesterdayDate, todayDate, endDateTime)
                } else {
                    // Without energy flow data: yesterday, today and the start of the next quarter hour
                    HomegridEnergyAccumulatedOverviewDates(
                        LocalDate.now(timezone).minusDays(1),
                        LocalDate.now(timezone),
                        ZonedDateTime.now(timezone).atStartOfNextHourlyQuarter().toLocalDateTime()
                    )
                }

                // The battery result may be null; it is converted here so that only the derived
                // performance state reaches the final UI state.
                val batteryPerformanceState: PerformanceUiState = batteryData.toUiState()

                // Arguments are positional. The seventh is always null from this combiner, and the
                // others are the inputs passed through unchanged or the values derived above.
                return HomeGridDashboardUiState(
                    onboarded,
                    powerFlowRealtimeDataUiState,
                    energyOverviewUiState,
                    energyPowerFlowSchemeType,
                    dates,
                    realtimeDeviceStateData,
                    null,
                    controlPlanUiState,
                    batteryPerformanceState
                )
            }
        }
