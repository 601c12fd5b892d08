package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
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
  ): Flow<List<AggregatedConsumptionDto>> =
      createFlow(__db, false, arrayOf("devices", "electricityConsumptions", "heatingConsumptions", "waterConsumptions")) { _connection ->
    query(_connection, AGGREGATED_CONSUMPTIONS, mapOf("from" to from, "to" to to, "now" to now, "deviceId" to deviceId,
        "typeElectricity" to typeElectricity, "typeHeating" to typeHeating, "typeWater" to typeWater,
        "unitCubicMeter" to unitCubicMeter, "unitLiter" to unitLiter)) { _stmt ->
      AggregatedConsumptionDto(
          deviceId = _stmt.getText(getColumnIndexOrThrow(_stmt, "deviceId")),
          consumption = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "consumption")),
          forecastForConsumptions = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "forecastForConsumptions")),
          forecastUntilNow = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "forecastUntilNow")),
          fullPeriodForecast = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "fullPeriodForecast")),
          valueCount = _stmt.getLong(getColumnIndexOrThrow(_stmt, "valueCount")).toInt(),
          forecastCountUntilNow = _stmt.getLong(getColumnIndexOrThrow(_stmt, "forecastCountUntilNow")).toInt(),
          forecastCountInRange = _stmt.getLong(getColumnIndexOrThrow(_stmt, "forecastCountInRange")).toInt())
    }
  }

  override fun internalObservePeriodConsumptionsForDevices(
    from: Instant,
    to: Instant,
    deviceId: String,
    unitCubicMeter: DeviceUnit,
    unitLiter: DeviceUnit,
  ): Flow<List<ConsumptionDto>> =
      createFlow(__db, false, arrayOf("electricityConsumptions", "heatingConsumptions", "devices", "waterConsumptions")) { _connection ->
    query(_connection, PERIOD_CONSUMPTIONS, mapOf("from" to from, "to" to to, "deviceId" to deviceId,
        "unitCubicMeter" to unitCubicMeter, "unitLiter" to unitLiter)) { _stmt ->
      val _consumptionIndex: Int = getColumnIndexOrThrow(_stmt, "consumption")
      val _forecastIndex: Int = getColumnIndexOrThrow(_stmt, "forecast")
      ConsumptionDto(
          from = instant(_stmt, getColumnIndexOrThrow(_stmt, "from")),
          to = instant(_stmt, getColumnIndexOrThrow(_stmt, "to")),
          consumption = if (_stmt.isNull(_consumptionIndex)) null else _stmt.getDouble(_consumptionIndex),
          forecast = if (_stmt.isNull(_forecastIndex)) null else _stmt.getDouble(_forecastIndex))
    }
  }

  override fun observeLastConsumptionDate(
    deviceId: String,
    unitCubicMeter: DeviceUnit,
    unitLiter: DeviceUnit,
  ): Flow<List<Instant>> =
      createFlow(__db, false, arrayOf("devices", "electricityConsumptions", "heatingConsumptions", "waterConsumptions")) { _connection ->
    query(_connection, LAST_CONSUMPTION_DATE, mapOf("deviceId" to deviceId, "unitCubicMeter" to unitCubicMeter,
        "unitLiter" to unitLiter)) { _stmt -> instant(_stmt, 0) }
  }

  // A NULL date, or text the converter cannot read, throws.
  private fun instant(_stmt: SQLiteStatement, index: Int): Instant =
      InstantConverter.fromString(if (_stmt.isNull(index)) null else _stmt.getText(index))
          ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")

  /**
   * Runs [sql] with each :name replaced by a positional parameter bound from [args]: Instants as
   * converter text, enums by constant name, nulls as NULL.
   */
  private fun <T> query(_connection: SQLiteConnection, sql: String, args: Map<String, Any?>,
      read: (SQLiteStatement) -> T): List<T> {
    val _names: MutableList<String> = mutableListOf()
    val _sql: String = NAMED_PARAMETER.replace(sql) { _match ->
      _names.add(_match.groupValues[1])
      "?"
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      for ((_index, _name) in _names.withIndex()) {
        when (val _value: Any? = args.getValue(_name)) {
          null -> _stmt.bindNull(_index + 1)
          is Instant -> {
            val _tmp: String? = InstantConverter.instantToString(_value)
            if (_tmp == null) _stmt.bindNull(_index + 1) else _stmt.bindText(_index + 1, _tmp)
          }
          is Enum<*> -> _stmt.bindText(_index + 1, _value.name)
          else -> _stmt.bindText(_index + 1, _value.toString())
        }
      }
      val _result: MutableList<T> = mutableListOf()
      while (_stmt.step()) {
        _result.add(read(_stmt))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    private val NAMED_PARAMETER: Regex = Regex(":(\\w+)")

    private const val LAST_CONSUMPTION_DATE: String =
        "\n        WITH\n          _deviceUnit AS (SELECT unit FROM device WHERE device.id = :deviceId)\n            \n        SELECT MAX(endDate)\n          FROM electricityConsumptions \n         WHERE deviceId = :deviceId\n          AND value >= 0\n         GROUP BY deviceId\n  UNION\n        SELECT MAX(endDate) \n          FROM heatingConsumptions, _deviceUnit\n         WHERE deviceId = :deviceId\n          AND CASE WHEN _deviceUnit.unit IN (:unitCubicMeter, :unitLiter) THEN volume >= 0 ELSE VALUE >= 0 END\n         GROUP BY deviceId\n  UNION\n        SELECT MAX(endDate)\n          FROM waterConsumptions \n         WHERE deviceId = :deviceId\n          AND value >= 0\n         GROUP BY deviceId\n    "

    private const val AGGREGATED_CONSUMPTIONS: String =
        "\n        SELECT d.deviceId as deviceId,\n               SUM(CASE WHEN ec.value >= 0 THEN ec.value ELSE 0 END) as consumption,\n               SUM(CASE WHEN ec.startDate <= lc.startDate AND ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as forecastForConsumptions,\n               SUM(CASE WHEN ec.startDate <= :now AND ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as forecastUntilNow,\n               SUM(CASE WHEN ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as fullPeriodForecast,\n               SUM(CASE WHEN ec.value >= 0 THEN 1 ELSE 0 END) as valueCount,\n               SUM(CASE WHEN ec.startDate <= :now AND ec.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountUntilNow,\n               SUM(CASE WHEN ec.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountInRange\n          FROM devices as d \n     LEFT JOIN electricityConsumptions ec ON d.deviceId = ec.deviceId AND d.type = :typeElectricity\n     LEFT JOIN (\n                  SELECT deviceId, MAX(startDate) as startDate \n                    FROM electricityConsumptions \n                   WHERE value >= 0 \n                GROUP BY deviceId\n               ) as lc ON lc.deviceId = d.deviceId\n         WHERE :from <= ec.startDate AND ec.startDate <= :to AND (d.deviceId = :deviceId OR :deviceId IS NULL)\n      GROUP BY d.deviceId\n  UNION\n        SELECT d.deviceId as deviceId,\n               SUM(CASE \n                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.value >= 0 THEN hc.value\n                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volume >= 0 THEN hc.volume\n                    ELSE 0 \n                   END\n               ) as consumption,\n               SUM(CASE\n                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= lc.startDate AND hc.forecastValue >= 0 THEN hc.forecastValue\n                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= lc.startDate AND hc.volumeForecast >= 0 THEN hc.volumeForecast\n                    ELSE 0\n                   END\n               ) as forecastForConsumptions,\n               SUM(CASE\n                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.forecastValue >= 0 THEN hc.forecastValue \n                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.volumeForecast >= 0 THEN hc.volumeForecast \n                    ELSE 0 \n                   END\n               ) as forecastUntilNow,\n               SUM(CASE\n                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.forecastValue >= 0 THEN hc.forecastValue\n                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volumeForecast >= 0 THEN hc.volumeForecast\n                    ELSE 0\n                   END\n               ) as fullPeriodForecast,\n               SUM(CASE\n                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.value >= 0 THEN 1 \n                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volume >= 0 THEN 1 \n                    ELSE 0\n                   END\n               ) as valueCount,\n               SUM(CASE \n                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.forecastValue >= 0 THEN 1\n                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.volumeForecast >= 0 THEN 1\n                    ELSE 0\n                   END\n               ) as forecastCountUntilNow,\n               SUM(CASE \n                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.forecastValue >= 0 THEN 1 \n                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volumeForecast >= 0 THEN 1 \n                    ELSE 0\n                   END\n               ) as forecastCountInRange\n          FROM devices as d \n     LEFT JOIN heatingConsumptions hc ON d.deviceId = hc.deviceId AND d.type = :typeHeating\n     LEFT JOIN (\n                  SELECT deviceId, MAX(startDate) as startDate \n                    FROM heatingConsumptions \n                   WHERE CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) IN (:unitCubicMeter, :unitLiter) THEN volume >= 0 ELSE value >= 0 END \n                GROUP BY deviceId\n               ) as lc ON lc.deviceId = d.deviceId     \n         WHERE :from <= hc.startDate AND hc.startDate <= :to AND (d.deviceId = :deviceId OR :deviceId IS NULL)\n      GROUP BY d.deviceId\n  UNION\n        SELECT d.deviceId as deviceId,\n               SUM(CASE WHEN wc.value >= 0 THEN wc.value ELSE 0 END) as consumption,\n               SUM(CASE WHEN wc.startDate <= lc.startDate AND wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as forecastForConsumptions,\n               SUM(CASE WHEN wc.startDate <= :now AND wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as forecastUntilNow,\n               SUM(CASE WHEN wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as fullPeriodForecast,\n               SUM(CASE WHEN wc.value >= 0 THEN 1 ELSE 0 END) as valueCount,\n               SUM(CASE WHEN wc.startDate <= :now AND wc.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountUntilNow,\n               SUM(CASE WHEN wc.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountInRange\n          FROM devices as d \n     LEFT JOIN waterConsumptions wc ON d.deviceId = wc.deviceId AND d.type = :typeWater\n     LEFT JOIN (\n                  SELECT deviceId, MAX(startDate) as startDate \n                    FROM waterConsumptions \n                   WHERE value >= 0 \n                GROUP BY deviceId\n               ) as lc ON lc.deviceId = d.deviceId     \n         WHERE :from <= wc.startDate AND wc.startDate <= :to AND (d.deviceId = :deviceId OR :deviceId IS NULL)\n      GROUP BY d.deviceId\n    "

    private const val PERIOD_CONSUMPTIONS: String =
        "\n        SELECT startDate as `from`, \n               endDate as `to`,\n               CASE WHEN value >= 0 THEN value ELSE NULL END as consumption,\n               CASE WHEN forecastValue >= 0 THEN forecastValue ELSE NULL END as forecast\n          FROM electricityConsumptions \n         WHERE :from <= startDate AND startDate <= :to AND deviceId = :deviceId\n  UNION\n        SELECT startDate as `from`,\n               endDate as `to`,\n               CASE \n                 WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.value >= 0 THEN hc.value\n                 WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volume >= 0 THEN hc.volume\n                 ELSE NULL\n               END\n               as consumption,\n               CASE\n                 WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.forecastValue >= 0 THEN hc.forecastValue\n                 WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volumeForecast >= 0 THEN hc.volumeForecast\n                 ELSE NULL\n               END\n               as forecast\n          FROM heatingConsumptions hc\n    INNER JOIN devices d ON d.deviceId = hc.deviceId\n         WHERE :from <= hc.startDate AND hc.startDate <= :to AND hc.deviceId = :deviceId\n  UNION\n        SELECT startDate as `from`,\n               endDate as `to`,\n               CASE WHEN value >= 0 THEN value ELSE NULL END as consumption,\n               CASE WHEN forecastValue >= 0 THEN forecastValue ELSE NULL END as forecast\n          FROM waterConsumptions\n         WHERE :from <= startDate AND startDate <= :to AND deviceId = :deviceId\n    "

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
