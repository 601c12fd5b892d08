package com.norriria.watts.homegrid.flowscheme.domain.model

import java.time.LocalDateTime

/**
 * Represents the energy history of a homegrid for a specific time period.
 *
 * This data class contains detailed information about various aspects of energy usage, production, and battery status over a given time range. It includes data on PV (solar) production, electricity usage, grid exchange, battery charge/discharge, and a snapshot of the energy history.
 *
 * @property localStartTime The starting time of the energy history data collection period, in local time.
 * @property localEndTime The ending time of the energy history data collection period, in local time.
 * @property pv The PV (solar) production statistics for the period.
 * @property usage The electricity usage statistics for the period.
 * @property exchange The energy exchange statistics with the grid for the period.
 * @property battery The battery charge and discharge statistics for the period.
 * @property energyHistory A list of energy history snapshots capturing the state of various energy systems over time.
 */
data class HomegridEnergyHistory(
    val localStartTime: LocalDateTime,
    val localEndTime: LocalDateTime,
    val pv: Pv,
    val usage: Usage,
    val exchange: Exchange,
    val battery: Battery,
    val energyHistory: List<EnergyHistorySnapshot>,
) {
    /**
     * @property localStartTime The starting time of the snapshot period, in local time.
     * @property batteryStateOfCharge The state of charge of the battery at the time of the snapshot.
     * @property pvProduction The PV (solar) production at the time of the snapshot.
     * @property gridEnergy The energy exchanged with the grid at the time of the snapshot.
     * @property batteryEnergy The energy flow to or from the battery at the time of the snapshot.
     * @property consumptionCoveredByGridImport The portion of the consumption covered by grid import at the time of the snapshot.
     * @property consumptionCoveredByBatteryDischarge The portion of the consumption covered by battery discharge at the time of the snapshot.
     * @property consumptionCoveredByPvProduction The portion of the consumption covered by PV production at the time of the snapshot.
     */
    data class EnergyHistorySnapshot(
        val localStartTime: LocalDateTime,
        val batteryStateOfCharge: Double,
        val pvProduction: Double,
        val gridEnergy: Double,
        val batteryEnergy: Double,
        val consumptionCoveredByGridImport: Double,
        val consumptionCoveredByBatteryDischarge: Double,
        val consumptionCoveredByPvProduction: Double,
    )

    /**
     * @property productionToBatteryPercentage The percentage of PV production sent to the battery.
     * @property productionToConsumptionPercentage The percentage of PV production used for consumption.
     * @property productionToGridPercentage The percentage of PV production exported to the grid.
     * @property productionSum The total PV production.
     */
    data class Pv(
        val productionToBatteryPercentage: Int,
        val productionToConsumptionPercentage: Int,
        val productionToGridPercentage: Int,
        val productionSum: Double,
    )
    /**
     * @property coveredByGridImportPercentage The percentage of consumption covered by grid import.
     * @property coveredByBatteryDischargePercentage The percentage of consumption covered by battery discharge.
     * @property coveredByPvProductionPercentage The percentage of consumption covered by PV production.
     * @property usageSum The total electricity usage.
     */
    data class Usage(
        val coveredByGridImportPercentage: Int,
        val coveredByBatteryDischargePercentage: Int,
        val coveredByPvProductionPercentage: Int,
        val usageSum: Double,
    )

    /**
     * @property gridImportDirectUsagePercentage The percentage of grid import used directly for consumption.
     * @property gridImportToBatteryPercentage The percentage of grid import used for battery charging.
     * @property importSum The total grid import.
     * @property gridExportFromBatteryPercentage The percentage of grid export coming from the battery.
     * @property gridExportFromPvPercentage The percentage of grid export coming from PV production.
     * @property exportSum The total grid export.
     */
    data class Exchange(
        val gridImportDirectUsagePercentage: Int,
        val gridImportToBatteryPercentage: Int,
        val importSum: Double,
        val gridExportFromBatteryPercentage: Int,
        val gridExportFromPvPercentage: Int,
        val exportSum: Double,
    )

    /**
     * @property chargeFromPvProductionPercentage The percentage of battery charge sourced from PV production.
     * @property chargeFromGridPercentage The percentage of battery charge sourced from the grid.
     * @property chargeSum The total battery charge.
     * @property dischargeToConsumptionPercentage The percentage of battery discharge used for consumption.
     * @property dischargeToGridPercentage The percentage of battery discharge exported to the grid.
     * @property dischargeSum The total battery discharge.
     * @property lastBatteryStateOfCharge The last known state of charge of the battery.
     */
    data class Battery(
        val chargeFromPvProductionPercentage: Int,
        val chargeFromGridPercentage: Int,
        val chargeSum: Double,
        val dischargeToConsumptionPercentage: Int,
        val dischargeToGridPercentage: Int,
        val dischargeSum: Double,
        val lastBatteryStateOfCharge: Double,
    )
}
