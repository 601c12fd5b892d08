package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
abstract class ConsumptionDao {

    @Query(
        """
        WITH
          _deviceUnit AS (SELECT unit FROM device WHERE device.id = :deviceId)
            
        SELECT MAX(endDate)
          FROM electricityConsumptions 
         WHERE deviceId = :deviceId
          AND value >= 0
         GROUP BY deviceId
  UNION
        SELECT MAX(endDate) 
          FROM heatingConsumptions, _deviceUnit
         WHERE deviceId = :deviceId
          AND CASE WHEN _deviceUnit.unit IN (:unitCubicMeter, :unitLiter) THEN volume >= 0 ELSE VALUE >= 0 END
         GROUP BY deviceId
  UNION
        SELECT MAX(endDate)
          FROM waterConsumptions 
         WHERE deviceId = :deviceId
          AND value >= 0
         GROUP BY deviceId
    """
    )
    abstract fun observeLastConsumptionDate(
        deviceId: String,
        unitCubicMeter: DeviceUnit = DeviceUnit.CUBIC_METER,
        unitLiter: DeviceUnit = DeviceUnit.LITER,
    ): Flow<List<Instant>>

    @Query(
        """
        SELECT d.deviceId as deviceId,
               SUM(CASE WHEN ec.value >= 0 THEN ec.value ELSE 0 END) as consumption,
               SUM(CASE WHEN ec.startDate <= lc.startDate AND ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as forecastForConsumptions,
               SUM(CASE WHEN ec.startDate <= :now AND ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as forecastUntilNow,
               SUM(CASE WHEN ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as fullPeriodForecast,
               SUM(CASE WHEN ec.value >= 0 THEN 1 ELSE 0 END) as valueCount,
               SUM(CASE WHEN ec.startDate <= :now AND ec.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountUntilNow,
               SUM(CASE WHEN ec.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountInRange
          FROM devices as d 
     LEFT JOIN electricityConsumptions ec ON d.deviceId = ec.deviceId AND d.type = :typeElectricity
     LEFT JOIN (
                  SELECT deviceId, MAX(startDate) as startDate 
                    FROM electricityConsumptions 
                   WHERE value >= 0 
                GROUP BY deviceId
               ) as lc ON lc.deviceId = d.deviceId
         WHERE :from <= ec.startDate AND ec.startDate <= :to AND (d.deviceId = :deviceId OR :deviceId IS NULL)
      GROUP BY d.deviceId
  UNION
        SELECT d.deviceId as deviceId,
               SUM(CASE 
                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.value >= 0 THEN hc.value
                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volume >= 0 THEN hc.volume
                    ELSE 0 
                   END
               ) as consumption,
               SUM(CASE
                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= lc.startDate AND hc.forecastValue >= 0 THEN hc.forecastValue
                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= lc.startDate AND hc.volumeForecast >= 0 THEN hc.volumeForecast
                    ELSE 0
                   END
               ) as forecastForConsumptions,
               SUM(CASE
                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.forecastValue >= 0 THEN hc.forecastValue 
                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.volumeForecast >= 0 THEN hc.volumeForecast 
                    ELSE 0 
                   END
               ) as forecastUntilNow,
               SUM(CASE
                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.forecastValue >= 0 THEN hc.forecastValue
                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volumeForecast >= 0 THEN hc.volumeForecast
                    ELSE 0
                   END
               ) as fullPeriodForecast,
               SUM(CASE
                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.value >= 0 THEN 1 
                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volume >= 0 THEN 1 
                    ELSE 0
                   END
               ) as valueCount,
               SUM(CASE 
                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.forecastValue >= 0 THEN 1
                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.startDate <= :now AND hc.volumeForecast >= 0 THEN 1
                    ELSE 0
                   END
               ) as forecastCountUntilNow,
               SUM(CASE 
                    WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.forecastValue >= 0 THEN 1 
                    WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volumeForecast >= 0 THEN 1 
                    ELSE 0
                   END
               ) as forecastCountInRange
          FROM devices as d 
     LEFT JOIN heatingConsumptions hc ON d.deviceId = hc.deviceId AND d.type = :typeHeating
     LEFT JOIN (
                  SELECT deviceId, MAX(startDate) as startDate 
                    FROM heatingConsumptions 
                   WHERE CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) IN (:unitCubicMeter, :unitLiter) THEN volume >= 0 ELSE value >= 0 END 
                GROUP BY deviceId
               ) as lc ON lc.deviceId = d.deviceId     
         WHERE :from <= hc.startDate AND hc.startDate <= :to AND (d.deviceId = :deviceId OR :deviceId IS NULL)
      GROUP BY d.deviceId
  UNION
        SELECT d.deviceId as deviceId,
               SUM(CASE WHEN wc.value >= 0 THEN wc.value ELSE 0 END) as consumption,
               SUM(CASE WHEN wc.startDate <= lc.startDate AND wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as forecastForConsumptions,
               SUM(CASE WHEN wc.startDate <= :now AND wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as forecastUntilNow,
               SUM(CASE WHEN wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as fullPeriodForecast,
               SUM(CASE WHEN wc.value >= 0 THEN 1 ELSE 0 END) as valueCount,
               SUM(CASE WHEN wc.startDate <= :now AND wc.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountUntilNow,
               SUM(CASE WHEN wc.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountInRange
          FROM devices as d 
     LEFT JOIN waterConsumptions wc ON d.deviceId = wc.deviceId AND d.type = :typeWater
     LEFT JOIN (
                  SELECT deviceId, MAX(startDate) as startDate 
                    FROM waterConsumptions 
                   WHERE value >= 0 
                GROUP BY deviceId
               ) as lc ON lc.deviceId = d.deviceId     
         WHERE :from <= wc.startDate AND wc.startDate <= :to AND (d.deviceId = :deviceId OR :deviceId IS NULL)
      GROUP BY d.deviceId
    """
    )
    abstract fun internalObserveAggregatedConsumptionsForApplicableDevices(
        from: Instant,
        to: Instant,
        now: Instant,
        deviceId: String? = null,
        typeElectricity: UtilityType = UtilityType.ELECTRICITY,
        typeHeating: UtilityType = UtilityType.DISTRICT_HEATING,
        typeWater: UtilityType = UtilityType.WATER,
        unitCubicMeter: DeviceUnit = DeviceUnit.CUBIC_METER,
        unitLiter: DeviceUnit = DeviceUnit.LITER,
    ): Flow<List<AggregatedConsumptionDto>>

    @Query(
        """
        SELECT startDate as `from`, 
               endDate as `to`,
               CASE WHEN value >= 0 THEN value ELSE NULL END as consumption,
               CASE WHEN forecastValue >= 0 THEN forecastValue ELSE NULL END as forecast
          FROM electricityConsumptions 
         WHERE :from <= startDate AND startDate <= :to AND deviceId = :deviceId
  UNION
        SELECT startDate as `from`,
               endDate as `to`,
               CASE 
                 WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.value >= 0 THEN hc.value
                 WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volume >= 0 THEN hc.volume
                 ELSE NULL
               END
               as consumption,
               CASE
                 WHEN d.unit NOT IN (:unitCubicMeter, :unitLiter) AND hc.forecastValue >= 0 THEN hc.forecastValue
                 WHEN d.unit IN (:unitCubicMeter, :unitLiter) AND hc.volumeForecast >= 0 THEN hc.volumeForecast
                 ELSE NULL
               END
               as forecast
          FROM heatingConsumptions hc
    INNER JOIN devices d ON d.deviceId = hc.deviceId
         WHERE :from <= hc.startDate AND hc.startDate <= :to AND hc.deviceId = :deviceId
  UNION
        SELECT startDate as `from`,
               endDate as `to`,
               CASE WHEN value >= 0 THEN value ELSE NULL END as consumption,
               CASE WHEN forecastValue >= 0 THEN forecastValue ELSE NULL END as forecast
          FROM waterConsumptions
         WHERE :from <= startDate AND startDate <= :to AND deviceId = :deviceId
    """
    )
    abstract fun internalObservePeriodConsumptionsForDevices(
        from: Instant,
        to: Instant,
        deviceId: String,
        unitCubicMeter: DeviceUnit = DeviceUnit.CUBIC_METER,
        unitLiter: DeviceUnit = DeviceUnit.LITER,
    ): Flow<List<ConsumptionDto>>

    fun observeAggregatedConsumptionsForApplicableDevices(
        from: Instant,
        to: Instant,
        now: Instant,
    ) = internalObserveAggregatedConsumptionsForApplicableDevices(from, to, now)

    fun observeAggregatedConsumptionsForDevice(
        from: Instant,
        to: Instant,
        now: Instant,
        deviceId: String,
    ) = internalObserveAggregatedConsumptionsForApplicableDevices(from, to, now, deviceId).map { it.firstOrNull() }

    fun observePeriodConsumptionsForDevices(
        from: Instant,
        to: Instant,
        deviceId: String,
    ) = internalObservePeriodConsumptionsForDevices(from, to, deviceId)
}
