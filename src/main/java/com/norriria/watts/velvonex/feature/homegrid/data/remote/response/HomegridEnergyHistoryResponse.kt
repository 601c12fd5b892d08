package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import java.time.LocalDateTime

@Keep
data class HomegridEnergyHistoryResponse(
    @SerializedName("fromLocalDateTime") val fromLocalDateTime: LocalDateTime?,
    @SerializedName("toLocalDateTime") val toLocalDateTime: LocalDateTime?,
    @SerializedName("demandCoveredByGridImportPercentage") val consumptionCoveredByGridImportPercentage: Int?,
    @SerializedName("demandCoveredByBatteryDischargePercentage") val consumptionCoveredByBatteryDischargePercentage: Int?,
    @SerializedName("demandCoveredByPvProductionPercentage") val consumptionCoveredByPvProductionPercentage: Int?,
    @SerializedName("usageSum") val usageSum: Double?,
    @SerializedName("pvProductionToBatteryPercentage") val pvProductionToBatteryPercentage: Int?,
    @SerializedName("pvProductionToDemandPercentage") val pvProductionToConsumptionPercentage: Int?,
    @SerializedName("pvProductionToGridPercentage") val pvProductionToGridPercentage: Int?,
    @SerializedName("pvProductionSum") val pvProductionSum: Double?,
    @SerializedName("directUsageFromGridPercentage") val gridImportDirectUsagePercentage: Int?,
    @SerializedName("gridImportToBatteryPercentage") val gridImportToBatteryPercentage: Int?,
    @SerializedName("exchangeImportSum") val exchangeImportSum: Double?,
    @SerializedName("exportFromBatteryPercentage") val gridExportFromBatteryPercentage: Int?,
    @SerializedName("exportFromPvPercentage") val gridExportFromPvPercentage: Int?,
    @SerializedName("exchangeExportSum") val exchangeExportSum: Double?,
    @SerializedName("chargePvProductionToBatteryPercentage") val chargeFromPvProductionPercentage: Int?,
    @SerializedName("chargeGridImportToBatteryPercentage") val chargeFromGridPercentage: Int?,
    @SerializedName("batteryChargeSum") val batteryChargeSum: Double?,
    @SerializedName("batteryDischargeToDemandPercentage") val dischargeToConsumptionPercentage: Int?,
    @SerializedName("batteryDischargeToGridPercentage") val dischargeToGridPercentage: Int?,
    @SerializedName("batteryDischargeSum") val batteryDischargeSum: Double?,
    @SerializedName("lastBatteryStateOfCharge") val lastBatteryStateOfCharge: Double?,
    @SerializedName("energyHistoryCalculations") val energyHistory: List<EnergyHistorySnapshotResponse>?
) {
    fun toDomain() = HomegridEnergyHistory(
        localStartTime = fromLocalDateTime ?: throw InvalidApiDataException("Null fromLocalDateTime not supported"),
        localEndTime = toLocalDateTime ?: throw InvalidApiDataException("Null toLocalDateTime not supported"),
        pv = HomegridEnergyHistory.Pv(
            productionToBatteryPercentage = pvProductionToBatteryPercentage ?: throw InvalidApiDataException("Null pvProductionToBatteryPercentage not supported"),
            productionToConsumptionPercentage = pvProductionToConsumptionPercentage ?: throw InvalidApiDataException("Null pvProductionToConsumptionPercentage not supported"),
            productionToGridPercentage = pvProductionToGridPercentage ?: throw InvalidApiDataException("Null pvProductionToGridPercentage not supported"),
            productionSum = pvProductionSum ?: throw InvalidApiDataException("Null pvProductionSum not supported")
        ),
        usage = HomegridEnergyHistory.Usage(
            coveredByGridImportPercentage = consumptionCoveredByGridImportPercentage ?: throw InvalidApiDataException("Null consumptionCoveredByGridImportPercentage not supported"),
            coveredByBatteryDischargePercentage = consumptionCoveredByBatteryDischargePercentage ?: throw InvalidApiDataException("Null consumptionCoveredByBatteryDischargePercentage not supported"),
            coveredByPvProductionPercentage = consumptionCoveredByPvProductionPercentage ?: throw InvalidApiDataException("Null consumptionCoveredByPvProductionPercentage not supported"),
            usageSum = usageSum ?: throw InvalidApiDataException("Null usageSum not supported")
        ),
        exchange = HomegridEnergyHistory.Exchange(
            gridImportDirectUsagePercentage = gridImportDirectUsagePercentage ?: throw InvalidApiDataException("Null gridImportDirectUsagePercentage not supported"),
            gridImportToBatteryPercentage = gridImportToBatteryPercentage ?: throw InvalidApiDataException("Null gridImportToBatteryPercentage not supported"),
            importSum = exchangeImportSum ?: throw InvalidApiDataException("Null exchangeImportSum not supported"),
            gridExportFromBatteryPercentage = gridExportFromBatteryPercentage ?: throw InvalidApiDataException("Null gridExportFromBatteryPercentage not supported"),
            gridExportFromPvPercentage = gridExportFromPvPercentage ?: throw InvalidApiDataException("Null gridExportFromPvPercentage not supported"),
            exportSum = exchangeExportSum ?: throw InvalidApiDataException("Null exchangeExportSum not supported")
        ),
        battery = HomegridEnergyHistory.Battery(
            chargeFromPvProductionPercentage = chargeFromPvProductionPercentage ?: throw InvalidApiDataException("Null chargeFromPvProductionPercentage not supported"),
            chargeFromGridPercentage = chargeFromGridPercentage ?: throw InvalidApiDataException("Null chargeFromGridPercentage not supported"),
            chargeSum = batteryChargeSum ?: throw InvalidApiDataException("Null batteryChargeSum not supported"),
            dischargeToConsumptionPercentage = dischargeToConsumptionPercentage ?: throw InvalidApiDataException("Null dischargeToConsumptionPercentage not supported"),
            dischargeToGridPercentage = dischargeToGridPercentage ?: throw InvalidApiDataException("Null dischargeToGridPercentage not supported"),
            dischargeSum = batteryDischargeSum ?: throw InvalidApiDataException("Null batteryDischargeSum not supported"),
            lastBatteryStateOfCharge = lastBatteryStateOfCharge ?: throw InvalidApiDataException("Null lastBatteryStateOfCharge not supported")
        ),
        energyHistory = (energyHistory ?: throw InvalidApiDataException("Null panels15MinuteValues not supported")).map { it.toDomain() }
    )

    // Holds one time-slot entry of the energyHistory list, identified only by its start time, with
    // no end-time field. Its JSON keys also differ from the property names, e.g. "pvEnergy" is
    // read into pvProduction and "batterySoC" into batteryStateOfCharge. Unlike the outer summary,
    // the covered-by values here are Double, and their keys lack the Percentage suffix used by the
    // outer class.
    @Keep
    data class EnergyHistorySnapshotResponse(
        @SerializedName("fromLocalDateTime") val localStartTime: LocalDateTime?,
        @SerializedName("batterySoC") val batteryStateOfCharge: Double?,
        @SerializedName("pvEnergy") val pvProduction: Double?,
        @SerializedName("gridEnergy") val gridEnergy: Double?,
        @SerializedName("batteryEnergy") val batteryEnergy: Double?,
        @SerializedName("demandCoveredByGridImport") val consumptionCoveredByGridImport: Double?,
        @SerializedName("demandCoveredByBatteryDischarge") val consumptionCoveredByBatteryDischarge: Double?,
        @SerializedName("demandCoveredByPvProduction") val consumptionCoveredByPvProduction: Double?
    ) {
        @Throws(InvalidApiDataException::class)
        fun toDomain() = HomegridEnergyHistory.EnergyHistorySnapshot(
            localStartTime = localStartTime
                ?: throw InvalidApiDataException("Null localStartTime not supported"),
            batteryStateOfCharge = batteryStateOfCharge
                ?: throw InvalidApiDataException("Null batteryStateOfCharge not supported"),
            pvProduction = pvProduction
                ?: throw InvalidApiDataException("Null pvProduction not supported"),
            gridEnergy = gridEnergy
                ?: throw InvalidApiDataException("Null gridEnergy not supported"),
            batteryEnergy = batteryEnergy
                ?: throw InvalidApiDataException("Null batteryEnergy not supported"),
            consumptionCoveredByGridImport = consumptionCoveredByGridImport
                ?: throw InvalidApiDataException("Null consumptionCoveredByGridImport not supported"),
            consumptionCoveredByBatteryDischarge = consumptionCoveredByBatteryDischarge
                ?: throw InvalidApiDataException("Null consumptionCoveredByBatteryDischarge not supported"),
            consumptionCoveredByPvProduction = consumptionCoveredByPvProduction
                ?: throw InvalidApiDataException("Null consumptionCoveredByPvProduction not supported")
        )
    }
}
