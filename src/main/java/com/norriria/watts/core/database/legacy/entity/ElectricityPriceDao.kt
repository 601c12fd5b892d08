/*
 * Room DAO for hourly electricity price rows kept per location. It supports batch inserts,
 * one-shot reads over UTC time windows, and Flow queries that re-run whenever the tables they read
 * change. The computed query also reads the devices and devicePricePlanComputed tables to apply
 * price plans on top of the stored hourly prices.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface ElectricityPriceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertHourlyTariffs(tariffs: List<ElectricityPriceEntity>)

    /**
     * Half-open window: with from 10:00 and to 12:00, hours 10:00 and 11:00 are returned and 12:00
     * is not.
     */
    @Query("SELECT * FROM electricityPrice WHERE locationId = :locationId AND fromUtc >= :fromUtcInclusive AND fromUtc < :toUtcExclusive ORDER BY fromUtc ASC")
    suspend fun getHourlyTariffs(locationId: String, fromUtcInclusive: Instant, toUtcExclusive: Instant): List<ElectricityPriceEntity>

    /**
     * Same as the ranged read but without an upper bound: everything from the start instant
     * onward.
     */
    @Query("SELECT * FROM electricityPrice WHERE locationId = :locationId AND fromUtc >= :fromUtcInclusive ORDER BY fromUtc ASC")
    suspend fun getHourlyTariffs(locationId: String, fromUtcInclusive: Instant): List<ElectricityPriceEntity>

    /**
     * A null start drops the time filter, so every row for the location is emitted.
     */
    @Query("SELECT * FROM electricityPrice WHERE locationId = :locationId AND (:fromUtcInclusive IS NULL OR fromUtc >= :fromUtcInclusive) ORDER BY fromUtc ASC")
    fun getHourlyTariffsAsFlowFromInstant(locationId: String, fromUtcInclusive: Instant?): Flow<List<ElectricityPriceEntity>>

    /**
     * Emits 1 while the location has at least one price row, and null otherwise.
     */
    @Query("SELECT 1 FROM electricityPrice WHERE locationId = :locationId LIMIT 1;")
    fun hasNortaVelAsFlow(locationId: String): Flow<Int?>

    // Spot prices combined with the price plan active at each hour: a fixed plan replaces the
    // electricity price, a variable plan adds its price as a markup.
    @Query(
        """
        WITH
        _deviceIds AS (
          SELECT deviceId
          FROM devices
          WHERE devices.locationId = :locationId
          AND devices.type = :utilityTypeElectricity
          AND devices.isProducing = 0
        ),
        
        _pricePlans AS (
          SELECT
          t1.*,
          t2.toUtc AS toUtc
          FROM devicePricePlanComputed t1
               LEFT JOIN (
                  SELECT a.fromUtc as fromUtc, MIN(b.fromUtc) as `toUtc`, a.deviceId as deviceId
                    FROM devicePricePlanComputed a
              INNER JOIN devicePricePlanComputed b ON a.fromUtc < b.fromUtc AND a.deviceId = b.deviceId
                WHERE a.isDisabled = 0
                AND b.isDisabled = 0
                AND a.deviceId IN _deviceIds
                AND b.deviceId IN _deviceIds
                GROUP BY a.deviceId, a.fromUtc
              ) t2 ON t2.`fromUtc` = t1.fromUtc AND t2.deviceId = t1.deviceId
        WHERE (t2.toUtc >= "0" OR t2.toUtc IS NULL)
        AND t1.deviceId IN _deviceIds
        AND t1.isDisabled = 0
        )

        SELECT electricityPrice.fromUtc,
          (CASE WHEN _pricePlans.type = :devicePricePlanTypeFixed THEN _pricePlans.price ELSE priceElectricity END) AS 'priceElectricity',
          priceTransport,
          priceTaxes,
          CASE WHEN _pricePlans.type = :devicePricePlanTypeVariable THEN _pricePlans.price ELSE NULL END AS 'priceMarkup',
          _pricePlans.type AS 'pricePlanType',
          priceTransport + priceTaxes + (CASE WHEN _pricePlans.type = :devicePricePlanTypeFixed THEN _pricePlans.price ELSE priceElectricity END) 
            + (CASE WHEN _pricePlans.type = :devicePricePlanTypeVariable THEN _pricePlans.price ELSE 0 END) AS 'priceInTotal'
        FROM electricityPrice
        LEFT JOIN _pricePlans ON electricityPrice.fromUtc >= _pricePlans.fromUtc AND (_pricePlans.toUtc IS NULL OR electricityPrice.fromUtc < _pricePlans.toUtc)
        WHERE locationId = :locationId
        AND (:fromUtcInclusive IS NULL
        OR electricityPrice.fromUtc >= :fromUtcInclusive)
    """)
    /**
     * Each enabled plan ends where the next enabled plan of the same device starts, and the latest
     * plan stays open-ended. Example: spot 1.0, transport 0.2, taxes 0.1 under a variable plan of
     * 0.05 gives a total of 1.35; under a fixed plan of 0.5 the total is 0.8. Hours with no
     * matching plan keep the spot price and a null markup. Plans are matched by time only, so an
     * hour covered by several devices' plans yields one row per matching plan.
     */
    fun observeComputedElectricitySpotPrices(
        locationId: String,
        fromUtcInclusive: Instant?,
        utilityTypeElectricity: UtilityType = UtilityType.ELECTRICITY,
        devicePricePlanTypeFixed: DevicePricePlanType = DevicePricePlanType.FIXED,
        devicePricePlanTypeVariable: DevicePricePlanType = DevicePricePlanType.VARIABLE
    ): Flow<List<ComputedElectricityPriceDto>>

    /**
     * Returns every row of the location whose fromUtc equals that location's newest fromUtc.
     */
    @Query(
        """
        SELECT *
        FROM electricityPrice
        WHERE locationId = :locationId
        AND (fromUtc = (
          SELECT MAX(fromUtc)
          FROM electricityPrice
          WHERE locationId = :locationId
        ))
    """
    )
    fun observeLatestElectricityPrice(locationId: String): Flow<ElectricityPriceEntity>
}
