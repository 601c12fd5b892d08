/*
 * Converts each emitted map of devices and their priced consumptions into a list of device models
 * and passes it to the downstream collector. For every entry it reads the device's synchronisation
 * date through the data source, then builds either a production model or a consumption model
 * depending on the device flag. Consumption models keep only enabled price plans and may gain a
 * computed default plan based on the first consumption date.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionWithPricingEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityDeviceWithPricePlansEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.data.local.toDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.dashboard.nortavel.domain.firstPricePlanDate
import com.norriria.watts.feature.location.data.local.consumption.electricity.model.deviceSynchronisationState
import com.norriria.watts.feature.location.data.local.consumption.electricity.model.toDomainModel
import com.norriria.watts.feature.location.data.local.device.toDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils
import kotlinx.coroutines.flow.FlowCollector

class DevicesWithConsumptionDefaultLocationMapCollector(
    private val collector: FlowCollector<List<DeviceWithConsumptionDomainModel>>,
    private val source: ElectricityConsumptionDataSource
) : FlowCollector<Map<ElectricityDeviceWithPricePlansEntity, List<ElectricityConsumptionWithPricingEntity>>> {
    override suspend fun emit(value: Map<ElectricityDeviceWithPricePlansEntity, List<ElectricityConsumptionWithPricingEntity>>) {
        val models = value.map { (deviceWithPricePlans, consumptions) ->
            val consumptionDomainModels = consumptions.map(ElectricityConsumptionWithPricingEntity::toDomainModel)
            // A DAO lookup runs for every device on every emission; a missing record or a null
            // date falls back to minDate().
            val synchronisationDateTime = with(DateUtils) {
                source.electricitySynchronisationDateDao.getSynchronisationDate(deviceWithPricePlans.deviceEntity.deviceId)?.syncDateTime
                    ?.toUtcOffsetDateTime()
                    ?: minDate()
            }

            if (deviceWithPricePlans.deviceEntity.isProducing) {
                // Producing devices carry no price plans
                DeviceWithConsumptionDomainModel.ElectricityProduction(
                    deviceWithPricePlans.deviceEntity.toDomainModel(),
                    emptyList(),
                    consumptionDomainModels,
                    synchronisationDateTime
                )
            } else {
                // Declared var so a default plan can be appended; disabled plans are dropped
                // before firstPricePlanDate sees them.
                var pricePlans = deviceWithPricePlans.pricePlans
                    .filter { !it.isDisabled }
                    .map { pricePlan ->
                        pricePlan.toDomainModel()
                    }

                // Uses the first consumption in list order, null when there are none; the cast
                // expects an Electricity model.
                val firstConsumptionDate = (consumptionDomainModels.firstOrNull() as ConsumptionDomainModel.Electricity?)?.startDate?.toInstant()
                val firstPricePlanDate = pricePlans.firstPricePlanDate()

                if (DevicePricePlanUser.isDefaultPricePlanRequired(firstConsumptionDate, firstPricePlanDate)) {
                    // The default plan goes after the user plans and gets the device id, type,
                    // unit and first consumption date.
                    pricePlans = pricePlans + DevicePricePlanComputed.defaultPlan(
                        DeviceId(deviceWithPricePlans.deviceEntity.deviceId),
                        deviceWithPricePlans.deviceEntity.type,
                        null,
                        firstConsumptionDate,
                        deviceWithPricePlans.deviceEntity.unit
                    )
                }

                // Unlike the production branch, this model also carries the entity's
                // synchronisation state.
                DeviceWithConsumptionDomainModel.ElectricityConsumption(
                    deviceWithPricePlans.deviceEntity.toDomainModel(),
                    pricePlans,
                    consumptionDomainModels,
                    synchronisationDateTime,
                    deviceWithPricePlans.synchronizationState.deviceSynchronisationState
                )
            }
        }
        // One list per upstream map, in map iteration order; an empty map yields an empty list.
        collector.emit(models)
    }
}
