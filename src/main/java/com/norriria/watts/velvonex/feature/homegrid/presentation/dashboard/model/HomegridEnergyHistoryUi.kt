/*
 * Holds one dashboard period of home-energy history for Compose screens, split into four sections:
 * solar production, household usage, grid exchange and battery. Each section pairs whole-number
 * percentage breakdowns and summed totals with a list of time-stamped snapshots for charting. All
 * types are plain value holders with no logic, so the code that builds them sets the units and
 * computes the percentages.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model

import androidx.compose.runtime.Immutable
import java.time.LocalDateTime

@Immutable
data class HomegridEnergyHistoryUi(
    val localStartTime: LocalDateTime,
    val localEndTime: LocalDateTime,
    val pv: PvUi,
    val usage: UsageUi,
    val exchange: ExchangeUi,
    val battery: BatteryUi,
) {
    @Immutable
    data class PvUi(
        val productionToBatteryPercentage: Int,
        val productionToConsumptionPercentage: Int,
        val productionToGridPercentage: Int,
        val productionSum: Double,
        val productionHistory: List<PvHistorySnapshotUi>
    ) {
        @Immutable
        data class PvHistorySnapshotUi(
            val localStartTime: LocalDateTime,
            val pvProductionPower: Double,
        )
    }

    @Immutable
    data class UsageUi(
        val coveredByGridImportPercentage: Int,
        val coveredByBatteryDischargePercentage: Int,
        val coveredByPvProductionPercentage: Int,
        val usageSum: Double,
        val usageHistory: List<UsageHistorySnapshotUi>
    ) {
        /**
         * Splits one interval's consumption power into the same three sources as the usage
         * percentages above.
         */
        @Immutable
        data class UsageHistorySnapshotUi(
            val localStartTime: LocalDateTime,
            val consumptionPowerCoveredByGridImport: Double,
            val consumptionPowerCoveredByBatteryDischarge: Double,
            val consumptionPowerCoveredByPvProduction: Double,
        )
    }

    @Immutable
    data class ExchangeUi(
        val gridImportDirectUsagePercentage: Int,
        val gridImportToBatteryPercentage: Int,
        val importSum: Double,
        val gridExportFromBatteryPercentage: Int,
        val gridExportFromPvPercentage: Int,
        val exportSum: Double,
        val exchangeHistory: List<ExchangeHistorySnapshotUi>
    ) {
        @Immutable
        data class ExchangeHistorySnapshotUi(
            val localStartTime: LocalDateTime,
            val gridPower: Double,
        )
    }

    /**
     * The last state of charge is kept as its own value, separate from the history list.
     */
    @Immutable
    data class BatteryUi(
        val chargeFromPvProductionPercentage: Int,
        val chargeFromGridPercentage: Int,
        val chargeSum: Double,
        val dischargeToConsumptionPercentage: Int,
        val dischargeToGridPercentage: Int,
        val dischargeSum: Double,
        val lastBatteryStateOfCharge: Double,
        val batteryHistory: List<BatteryHistorySnapshotUi>
    ) {
        /**
         * Each snapshot carries both power and state of charge, so one point can feed two chart
         * series.
         */
        @Immutable
        data class BatteryHistorySnapshotUi(
            val localStartTime: LocalDateTime,
            val batteryPower: Double,
            val batteryStateOfCharge: Double,
        )
    }
}
