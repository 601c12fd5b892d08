/*
 * Builds the rows of a meters list and provides helpers to read a row's name, sort group and
 * active state. Two factories turn a Device and its DeviceConsumptionOutlookInPeriod into
 * consumption or production rows, converting instants to local dates in the given zone; WelmeRen
 * rows are constructed directly. The companion helpers switch exhaustively over the three
 * subclasses, so a new subclass must be handled in each of them.
 */
package com.norriria.watts.velvonex.feature.meters.model

import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.isTemporaryIdForOnboarding
import java.time.LocalDate
import java.time.ZoneId

/**
 * Sealed, so every when over a MetersListItem can list all subclasses without an else branch.
 */
sealed class MetersListItem {

    data class AutomaticDeviceConsumption(
        val id: String,
        val consumptionInThisPeriod: Double?,
        val forecastInThisPeriod: Double?,
        val consumptionInSamePeriodLastYear: Double?,
        val utilityType: UtilityType,
        val isTemporary: Boolean = false,
        val unit: String?,
        val name: String?,
        val maxConsumptionInThisPeriodDate: LocalDate?,
        val updated: LocalDate?
    ) : MetersListItem() {

        companion object {
            /**
             * Copies the period outlook into a row, dropping the last-year comparison when this
             * period's item count exceeds the previous period's by too much.
             */
            fun newInstance(
                device: Device,
                currentPeriod: DeviceConsumptionOutlookInPeriod,
                timeZone: ZoneId
            ): MetersListItem = AutomaticDeviceConsumption(
                id = device.id,
                consumptionInThisPeriod = currentPeriod.consumption,
                forecastInThisPeriod = currentPeriod.forecast,
                consumptionInSamePeriodLastYear = if ((currentPeriod.consumptionItemCountUsedInThisPeriodCalculation - currentPeriod.consumptionItemCountUsedInPreviousPeriodCalculation) <= 168) {
                    currentPeriod.consumptionInSamePeriodLastYear
                } else {
                    null
                },
                utilityType = device.type,
                isTemporary = device.isTemporaryIdForOnboarding(null),
                unit = device.unit.getUnitIsoCode(device.type),
                name = device.name,
                updated = currentPeriod.synchronisationDate?.atZone(timeZone)?.toLocalDate(),
                maxConsumptionInThisPeriodDate = currentPeriod.maxConsumptionInThisPeriodDate?.atZone(timeZone)
                    ?.toLocalDate()
            )
        }
    }

    data class AutomaticDeviceProduction(
        val id: String,
        val productionInThisPeriod: Double?,
        val netExchange: Double?,
        val utilityType: UtilityType,
        val isTemporary: Boolean = false,
        val unit: String?,
        val name: String?,
        val maxConsumptionInThisPeriodDate: LocalDate?,
        val updated: LocalDate?
    ) : MetersListItem() {

        companion object {
            /**
             * Builds a production row; consumption is a separate total supplied by the caller, not
             * taken from currentPeriod.
             */
            fun newInstance(
                device: Device,
                currentPeriod: DeviceConsumptionOutlookInPeriod,
                consumption: Double?,
                timeZone: ZoneId
            ): MetersListItem = AutomaticDeviceProduction(
                id = device.id,
                productionInThisPeriod = currentPeriod.consumption,
                netExchange = consumption?.minus(currentPeriod.consumption ?: 0.0)?.times(-1),
                utilityType = device.type,
                isTemporary = device.isTemporaryIdForOnboarding(null),
                unit = device.unit.getUnitIsoCode(device.type),
                name = device.name,
                updated = currentPeriod.synchronisationDate?.atZone(timeZone)?.toLocalDate(),
                maxConsumptionInThisPeriodDate = currentPeriod.maxConsumptionInThisPeriodDate?.atZone(timeZone)
                    ?.toLocalDate()
            )
        }
    }

    /**
     * Carries its own isActive flag and a MeterTypeModel instead of a UtilityType, and has no
     * factory in this class.
     */
    data class WelmeRen(
        val id: String,
        val consumptionInThisPeriod: Double?,
        val consumptionInSamePeriodLastYear: Double?,
        val meterType: MeterTypeModel,
        val unit: String?,
        val name: String?,
        val thisPeriodDate: LocalDate?,
        val updated: LocalDate?,
        val isActive: Boolean
    ) : MetersListItem()

    companion object {
        // Sort order of a utility type in the meters list
        private fun utilityTypeOrder(type: UtilityType): Int {
            // Lower numbers sort first; district heating and gas share group 3.
            return when (type) {
                UtilityType.ELECTRICITY -> 1
                UtilityType.WATER -> 2
                UtilityType.DISTRICT_HEATING,
                UtilityType.GAS -> 3
            }
        }

        /**
         * Reads the name from whichever subclass the receiver is; the result is null when that row
         * has no name.
         */
        internal fun MetersListItem.getName(): String? {
            return when (this) {
                is AutomaticDeviceConsumption -> name
                is AutomaticDeviceProduction -> name
                is WelmeRen -> name
            }
        }

        /**
         * Maps each row to the same 1–3 groups as utilityTypeOrder, so automatic rows and WelmeRen
         * rows of related kinds sort together.
         */
        internal fun MetersListItem.getTypeOrder(): Int {
            return when (this) {
                is AutomaticDeviceConsumption -> utilityTypeOrder(utilityType)
                is AutomaticDeviceProduction -> utilityTypeOrder(utilityType)
                is WelmeRen -> when (meterType) {
                    MeterTypeModel.ElectricHeating,
                    MeterTypeModel.ElectricityMeter,
                    MeterTypeModel.ElectricityProductionMeter,
                    MeterTypeModel.ElectricCar -> 1
                    MeterTypeModel.Water -> 2
                    MeterTypeModel.DistrictHeating,
                    MeterTypeModel.LocalDistributedHeating,
                    MeterTypeModel.Gas,
                    MeterTypeModel.HeatPump,
                    MeterTypeModel.Oil,
                    MeterTypeModel.Wood,
                    MeterTypeModel.WoodPellets,
                    MeterTypeModel.Geothermal -> 3
                    // MeterTypeModel.None gets group 4, placing it after every other row.
                    MeterTypeModel.None -> 4
                }
            }
        }

        /**
         * Automatic rows always count as active; only WelmeRen rows can be inactive.
         */
        internal fun MetersListItem.isActive(): Boolean {
            return when (this) {
                is AutomaticDeviceConsumption -> true
                is AutomaticDeviceProduction -> true
                is WelmeRen -> isActive
            }
        }
    }
}

// Liters have no code of their own and fall back to the utility type's unit, like DeviceDomainModel.unitIsoCode.
private fun DeviceUnit.getUnitIsoCode(utilityType: UtilityType): String =
    if (this == DeviceUnit.LITER) DeviceDomainModel.mapDeviceTypeToUnitIsoCode(utilityType)
    else DeviceDomainModel.mapDeviceUnitToUnitIsoCode(this)
