package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import app.database.lambdas.DeviceConsumptionLambda
import app.database.lambdas.MultiLambda
import app.database.legacy.CaseDispatchFunction
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ConsumptionDao_Impl(
  private val __db: RoomDatabase,
) : ConsumptionDao() {
  override fun internalObserveAggregatedConsumptionsForApplicableDevices(
    from: Instant,
    to: Instant,
    now: Instant,
    deviceId: String?,
    typeElectricity: UtilityType,
    typeHeating: UtilityType,
    typeWater: UtilityType,
    unitCubicMeter: DeviceUnit,
    unitLiter: DeviceUnit,
  ): Flow<List<AggregatedConsumptionDto>> {
    val _tables: Array<String> = arrayOf("devices", "electricityConsumptions", "heatingConsumptions", "waterConsumptions")
    val _lambdaTemp0 = DeviceConsumptionLambda(now, this, typeElectricity, from, to, deviceId, unitCubicMeter, unitLiter, typeHeating, typeWater)
    return createFlow(__db, false, _tables, _lambdaTemp0) as Flow<List<AggregatedConsumptionDto>>
  }

  override fun internalObservePeriodConsumptionsForDevices(
    from: Instant,
    to: Instant,
    deviceId: String,
    unitCubicMeter: DeviceUnit,
    unitLiter: DeviceUnit,
  ): Flow<List<ConsumptionDto>> {
    val _tables: Array<String> = arrayOf("electricityConsumptions", "heatingConsumptions", "devices", "waterConsumptions")
    val _lambdaTemp0 = MultiLambda(from, to, deviceId, this, unitCubicMeter, unitLiter)
    return createFlow(__db, false, _tables, _lambdaTemp0) as Flow<List<ConsumptionDto>>
  }

  override fun observeLastConsumptionDate(
    deviceId: String,
    unitCubicMeter: DeviceUnit,
    unitLiter: DeviceUnit,
  ): Flow<List<Instant>> {
    val _tables: Array<String> = arrayOf("device", "electricityConsumptions", "heatingConsumptions", "waterConsumptions")
    val _lambdaTemp0 = CaseDispatchFunction(deviceId, this, unitCubicMeter, unitLiter, 2)
    return createFlow(__db, false, _tables, _lambdaTemp0) as Flow<List<Instant>>
  }

  public companion object {
    // Enum names as they are bound into the queries
    @JvmStatic
    fun deviceUnitName(item: DeviceUnit): String = when (item) {
          DeviceUnit.LITER -> "LITER"
          DeviceUnit.CUBIC_METER -> "CUBIC_METER"
          DeviceUnit.KWH -> "KWH"
          DeviceUnit.MWH -> "MWH"
          DeviceUnit.GJ -> "GJ"
    }

    @JvmStatic
    fun utilityTypeName(item: UtilityType): String = when (item) {
          UtilityType.WATER -> "WATER"
          UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
          UtilityType.GAS -> "GAS"
          UtilityType.ELECTRICITY -> "ELECTRICITY"
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
