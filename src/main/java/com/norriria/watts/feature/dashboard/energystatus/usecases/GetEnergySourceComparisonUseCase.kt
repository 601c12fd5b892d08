/*
 * Builds the energy-source comparison for one electricity device over a selected interval. It
 * splits consumption and budget into an electricity share and a base (network) share, derives
 * signed percent deviations from budget, and grades them as Good, Average or Bad. invoke first
 * fixes end dates from the device's last actual reading. It then runs the private companion
 * helpers for each range: the interval itself, the range from the interval start, and the seven
 * days before the last reading.
 */
package com.norriria.watts.feature.dashboard.energystatus.usecases

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.QuarterlyConsumption
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySourceComparisonModel
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergyStatus
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel.ElectricityConsumption
import com.norriria.watts.util.OffsetDateTimeInterval

import javax.inject.Inject

import java.time.OffsetDateTime

class GetEnergySourceComparisonUseCase @Inject constructor() {
    operator fun invoke(
        device: ElectricityConsumption,
        selectedInterval: OffsetDateTimeInterval,
        quarterlyConsumption: QuarterlyConsumption?,
    ): EnergySourceComparisonModel {
        val selectedMonthBoundary = selectedInterval.start.toJavaTime()

        // Ranges end at the start of the last actual reading, so days holding only a forecast are
        // left out; with no readings the interval end is used.
        val lastFullDayOfSelectedInterval: OffsetDateTime = device.lastConsumptionDate(selectedInterval.start.toJavaTime(), selectedInterval.end.toJavaTime())
        val lastFullDayOfSelectedMonth: OffsetDateTime = device.lastConsumptionDate(selectedMonthBoundary, selectedInterval.end.toJavaTime())
        // For example, a last reading starting on the 20th gives a weekly range from the 13th;
        // with no readings the range starts seven days before the interval end.
        val sevenDaysAgo: OffsetDateTime = lastFullDayOfSelectedMonth.minusDays(7)

        // Gives the (electricity, network) split of consumption over the interval; their sum is
        // the total the model reports first.
        val (selectedElec, selectedNetwork) = getConsumptionComparison(device, selectedInterval.start.toJavaTime(), lastFullDayOfSelectedInterval)
        val totalConsumptionSoFarSelectedMonth = (selectedElec + selectedNetwork)

        val (selectedElecBudget, selectedNetworkBudget) = getBudgetComparison(device, selectedInterval.start.toJavaTime(), lastFullDayOfSelectedInterval)

        // Signed percent deviation from budget for each source: 120 used against a budget of 100
        // gives 20.0, and 80 gives -20.0.
        val deviationSum = calculatePercentageDifference(selectedElec, selectedElecBudget)
        val deviationMarket = calculatePercentageDifference(selectedNetwork, selectedNetworkBudget)

        // The consumption and budget splits taken from selectedMonthBoundary feed both the
        // per-source statuses and the overall status below.
        val (todaySelectedElec, todaySelectedNetwork) = getConsumptionComparison(
            device = device,
            fromDate = selectedMonthBoundary,
            toDate = lastFullDayOfSelectedMonth,
        )
        val totalConsumptionSoFarToday = todaySelectedElec + todaySelectedNetwork
        val (todaySelectedElectricityBudget, todaySelectedNetworkBudget) = getBudgetComparison(
            consumption = device,
            fromDate = selectedMonthBoundary,
            toDate = lastFullDayOfSelectedMonth,
        )
        val totalBudgetSoFarSelectedDay = todaySelectedElectricityBudget + todaySelectedNetworkBudget

        // Consumption and budget over the seven days before the last reading are summed across
        // both sources for the weekly status.
        val (sevenDaysAgoElec, sevenDaysAgoNetwork) = getConsumptionComparison(
            device = device,
            fromDate = sevenDaysAgo,
            toDate = lastFullDayOfSelectedMonth,
        )
        val totalConsumptionSevenDaysAgo = sevenDaysAgoElec + sevenDaysAgoNetwork

        val (sevenDaysAgoElecBudget, sevenDaysAgoNetworkBudget) = getBudgetComparison(
            consumption = device,
            fromDate = sevenDaysAgo,
            toDate = lastFullDayOfSelectedMonth,
        )
        val totalBudgetSevenDaysAgo = sevenDaysAgoElecBudget + sevenDaysAgoNetworkBudget

        val quarterlyStatus = toConsumptionStatus(todaySelectedElec, todaySelectedElectricityBudget)
        val quarterlyNetworkStatus = toConsumptionStatus(todaySelectedNetwork, todaySelectedNetworkBudget)

        // Arguments are positional: the total, the two source values and the two deviations, then
        // the per-source statuses, the seven-day status and the status for the range from the
        // interval start.
        return EnergySourceComparisonModel(
            totalConsumptionSoFarSelectedMonth,
            selectedElec,
            selectedNetwork,
            deviationSum,
            deviationMarket,
            EnergyStatus(
                quarterlyStatus,
                quarterlyNetworkStatus,
                toConsumptionStatus(totalConsumptionSevenDaysAgo, totalBudgetSevenDaysAgo),
                toConsumptionStatus(totalConsumptionSoFarToday, totalBudgetSoFarSelectedDay),
            ),
        )
    }

    companion object {
        /**
         * The range form of the device's lastConsumptionDate: the start of its last reading from
         * [fromDate] to [toDate] (rows holding only a forecast don't count); [toDate] when the range
         * holds none.
         */
        private fun ElectricityConsumption.lastConsumptionDate(
            fromDate: OffsetDateTime,
            toDate: OffsetDateTime,
        ): OffsetDateTime = getConsumptionsInPeriod(fromDate, toDate)
            .filter { it.hasConsumption() }
            .maxOfOrNull { it.startDate } ?: toDate

        /**
         * The network share is the device's base consumption over the rows in the range. The
         * electricity share is the range's total consumption minus that base, so the two add back
         * up to the total.
         */
        private fun getConsumptionComparison(
            device: ElectricityConsumption,
            fromDate: OffsetDateTime,
            toDate: OffsetDateTime,
        ): Pair<Double, Double> {
            val totalNetworkPowerSoFar = device.getBaseConsumption(
                device.getConsumptionsInPeriod(fromDate, toDate)
            )

            val totalElectricityUsageSoFar =
                device.getConsumption(
                    startDate = fromDate,
                    endDate = toDate,
                ) - totalNetworkPowerSoFar
            return Pair(totalElectricityUsageSoFar, totalNetworkPowerSoFar)
        }

        /**
         * Mirrors getConsumptionComparison for budgets and returns them in the same (electricity,
         * network) order.
         */
        private fun getBudgetComparison(
            consumption: ElectricityConsumption,
            fromDate: OffsetDateTime,
            toDate: OffsetDateTime,
        ): Pair<Double, Double> {
            val totalNetworkBudgetSoFar: Double = consumption.getBaseBudget(
                consumption.getConsumptionsInPeriod(fromDate, toDate)
            )
            val totalElectricityBudget: Double = consumption.getBudget(
                startDate = fromDate,
                endDate = toDate,
            ) - totalNetworkBudgetSoFar

            return Pair(totalElectricityBudget, totalNetworkBudgetSoFar)
        }

        /**
         * Both arms equal (given / base) * 100 - 100, positive above the base and negative below
         * it. A 0.0 on either side returns null before the base is unwrapped.
         */
        private fun calculatePercentageDifference(givenValue: Double, baseValue: Double?): Double? {
            return if (baseValue == 0.0 || givenValue == 0.0) {
                null
            } else {
                when {
                    givenValue >= baseValue!! -> (givenValue / baseValue) * 100 - 100
                    givenValue < baseValue -> ((100 - (givenValue / baseValue) * 100) * -1)
                    else -> baseValue - givenValue
                }
            }
        }

        /**
         * A null deviation becomes 0.0 and counts as Good, as does any negative one; up to 30
         * percent over is Average, anything above is Bad. For example, 130 against 100 gives
         * Average and 131 gives Bad.
         */
        private fun toConsumptionStatus(value: Double, comparison: Double?): ConsumptionStatus {
            return (calculatePercentageDifference(value, comparison) ?: 0.0).let {
                when {
                    it <= 0.0 -> ConsumptionStatus.Good
                    (0.0 < it && it <= 30.0) -> ConsumptionStatus.Average
                    else -> ConsumptionStatus.Bad
                }
            }
        }
    }
}
