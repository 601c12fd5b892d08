/*
 * Implements each DiagnosticsDao lookup by passing a ConsumptionQuery to Room's performSuspending
 * and casting the result to the method's entity type. Every call passes isReadOnly true and
 * inTransaction false, so each lookup runs as a read with no enclosing transaction. The companion
 * adds an empty converter list and a parser from stored text to MeasuredQuality.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import app.database.lambdas.ConsumptionQuery

import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.type.consumption.MeasuredQuality

import kotlin.reflect.KClass

/**
 * The only state is __db, the RoomDatabase handed to performSuspending on every call; nothing is
 * cached, so each call queries the database afresh.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DiagnosticsDao_Impl(
  public val __db: RoomDatabase,
) : DiagnosticsDao() {

  /**
   * The overrides differ only in the integer and arguments given to ConsumptionQuery and in the
   * cast type. Electricity and CO2 lookups pass the id alone, while heating and water lookups also
   * pass this DAO. The trailing cast is checked at runtime, so a result of another class raises
   * ClassCastException, while null passes through as the no-row case.
   */
  public override suspend fun getFirstElectricityConsumption(deviceId: String): ElectricityConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(deviceId, 17)) as ElectricityConsumptionEntity?

  public override suspend fun getFirstElectricityForecast(deviceId: String): ElectricityConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(deviceId, 25)) as ElectricityConsumptionEntity?

  public override suspend fun getFirstHeatingConsumptionInValue(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 14, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getFirstHeatingConsumptionInVolume(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 26, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getFirstHeatingForecastInValue(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 23, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getFirstHeatingForecastInVolume(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 11, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getFirstWaterConsumption(deviceId: String): WaterConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 20, deviceId)) as WaterConsumptionEntity?

  public override suspend fun getFirstWaterForecast(deviceId: String): WaterConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 22, deviceId)) as WaterConsumptionEntity?

  public override suspend fun getLastCo2(locationId: String): Co2Entity? = performSuspending(__db, true, false, ConsumptionQuery(locationId, 19)) as Co2Entity?

  public override suspend fun getLastElectricityConsumption(deviceId: String): ElectricityConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(deviceId, 24)) as ElectricityConsumptionEntity?

  public override suspend fun getLastElectricityForecast(deviceId: String): ElectricityConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(deviceId, 12)) as ElectricityConsumptionEntity?

  public override suspend fun getLastHeatingConsumptionInValue(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 27, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getLastHeatingConsumptionInVolume(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 16, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getLastHeatingForecastInValue(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 18, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getLastHeatingForecastInVolume(deviceId: String): HeatingConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 13, deviceId)) as HeatingConsumptionEntity?

  public override suspend fun getLastWaterConsumption(deviceId: String): WaterConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 21, deviceId)) as WaterConsumptionEntity?

  public override suspend fun getLastWaterForecast(deviceId: String): WaterConsumptionEntity? = performSuspending(__db, true, false, ConsumptionQuery(this, 15, deviceId)) as WaterConsumptionEntity?

  public companion object {
    // Returns an empty list, so this DAO declares no required type converter classes.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Matching is exact and case-sensitive against the four constant names; any other text, such
    // as lowercase "measured", throws IllegalArgumentException carrying that text.
    public fun parseMeasuredQuality(_value: String): MeasuredQuality {
      // NONE maps to its own constant rather than to null, so the result is never null for
      // accepted input.
      return when (_value) {
        "NONE" -> MeasuredQuality.NONE
        "MEASURED" -> MeasuredQuality.MEASURED
        "ESTIMATED" -> MeasuredQuality.ESTIMATED
        "FORECAST" -> MeasuredQuality.FORECAST
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
      }
    }
  }
}
