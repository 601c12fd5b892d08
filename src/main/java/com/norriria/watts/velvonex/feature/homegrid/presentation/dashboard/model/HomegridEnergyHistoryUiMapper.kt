/*
 * Builds the UI form of one energy history period. The period bounds, percentages and sums of the
 * pv, usage, exchange and battery sections are copied from the domain sections. The shared
 * energyHistory list is walked four times, once per section, so every section's snapshot list has
 * the same length, order and start times.
 */
@file:JvmName("HomegridEnergyHistoryUiKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory

// Snapshot values are multiplied by 4 for the UI; the sums are passed on unchanged.
fun HomegridEnergyHistory.toUiModel(): HomegridEnergyHistoryUi {
    // The percentages and sums come from the aggregated section objects, while every history list
    // is derived only from energyHistory. Nothing here checks the two against each other.
    return HomegridEnergyHistoryUi(
        localStartTime = localStartTime,
        localEndTime = localEndTime,
        pv = HomegridEnergyHistoryUi.PvUi(
            productionToBatteryPercentage = pv.productionToBatteryPercentage,
            productionToConsumptionPercentage = pv.productionToConsumptionPercentage,
            productionToGridPercentage = pv.productionToGridPercentage,
            productionSum = pv.productionSum,
            productionHistory = energyHistory.map {
                // Each pv snapshot keeps the entry's start time and carries only the scaled
                // production, so a pvProduction of 3 becomes a pvProductionPower of 12.
                HomegridEnergyHistoryUi.PvUi.PvHistorySnapshotUi(
                    localStartTime = it.localStartTime,
                    pvProductionPower = it.pvProduction * 4,
                )
            },
        ),
        usage = HomegridEnergyHistoryUi.UsageUi(
            coveredByGridImportPercentage = usage.coveredByGridImportPercentage,
            coveredByBatteryDischargePercentage = usage.coveredByBatteryDischargePercentage,
            coveredByPvProductionPercentage = usage.coveredByPvProductionPercentage,
            usageSum = usage.usageSum,
            usageHistory = energyHistory.map {
                // The three covered-by values are scaled independently by the same factor, so
                // their split is unchanged: entries of 1, 2 and 1 become 4, 8 and 4.
                HomegridEnergyHistoryUi.UsageUi.UsageHistorySnapshotUi(
                    localStartTime = it.localStartTime,
                    consumptionPowerCoveredByGridImport = it.consumptionCoveredByGridImport * 4,
                    consumptionPowerCoveredByBatteryDischarge = it.consumptionCoveredByBatteryDischarge * 4,
                    consumptionPowerCoveredByPvProduction = it.consumptionCoveredByPvProduction * 4,
                )
            },
        ),
        exchange = HomegridEnergyHistoryUi.ExchangeUi(
            gridImportDirectUsagePercentage = exchange.gridImportDirectUsagePercentage,
            gridImportToBatteryPercentage = exchange.gridImportToBatteryPercentage,
            importSum = exchange.importSum,
            gridExportFromBatteryPercentage = exchange.gridExportFromBatteryPercentage,
            gridExportFromPvPercentage = exchange.gridExportFromPvPercentage,
            exportSum = exchange.exportSum,
            exchangeHistory = energyHistory.map {
                // Multiplying keeps the sign of gridEnergy, so a value of -2 becomes -8 and a
                // value of 2 becomes 8.
                HomegridEnergyHistoryUi.ExchangeUi.ExchangeHistorySnapshotUi(
                    localStartTime = it.localStartTime,
                    gridPower = it.gridEnergy * 4,
                )
            }
        ),
        battery = HomegridEnergyHistoryUi.BatteryUi(
            chargeFromPvProductionPercentage = battery.chargeFromPvProductionPercentage,
            chargeFromGridPercentage = battery.chargeFromGridPercentage,
            chargeSum = battery.chargeSum,
            dischargeToConsumptionPercentage = battery.dischargeToConsumptionPercentage,
            dischargeToGridPercentage = battery.dischargeToGridPercentage,
            dischargeSum = battery.dischargeSum,
            lastBatteryStateOfCharge = battery.lastBatteryStateOfCharge,
            batteryHistory = energyHistory.map {
                // Only batteryEnergy is scaled here. batteryStateOfCharge is copied unchanged,
                // like lastBatteryStateOfCharge on the section itself.
                HomegridEnergyHistoryUi.BatteryUi.BatteryHistorySnapshotUi(
                    localStartTime = it.localStartTime,
                    batteryPower = it.batteryEnergy * 4,
                    batteryStateOfCharge = it.batteryStateOfCharge,
                )
            },
        ),
    )
}
