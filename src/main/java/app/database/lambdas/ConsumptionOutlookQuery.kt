/*
 * Runs one of four fixed SQLite queries on a connection passed in by the caller and maps the rows
 * to DeviceConsumptionOutlookInPeriodDto values. The object is a function: the constructor fixes
 * the target id, the period, the device type and queryType, and invoke does the work. invoke picks
 * the SQL by queryType, binds the arguments in the order of the ? placeholders, steps through the
 * rows and closes the statement. The per-device branches return one DTO or null, and the
 * per-location branches return a list, so the declared result is Any? and a caller has to cast it
 * by the queryType it passed. Each DTO carries the period's summed readings and forecasts, the
 * latest in-period end date, the latest reading of any time and the count of readings used.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.DeviceConsumptionOutlookInPeriodDto
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao_Impl
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant

// queryType: 0 = electricity for one device, 1 = electricity for a location,
// 2 = water for a location, otherwise water for one device
class ConsumptionOutlookQuery(
    val targetId: String,
    val startTime: Instant,
    val endTime: Instant,
    ignored: Any?,
    val utilityType: UtilityType,
    val queryType: Int
) : Function1<SQLiteConnection, Any?> {

    /**
     * Each branch prepares its own statement and closes it in finally, so no statement outlives
     * one call. Rows with value -1 or lower are left out of the consumption sums, the counts and
     * both end-date maxima. Forecast sums filter on forecastValue instead.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (queryType) {
        // Per-device electricity branch. The summary CTE gives the count and the latest endDate of
        // in-period readings for targetId. Two scalar subqueries sum value and forecastValue over
        // the same period. The outer SELECT keeps only the devices row with that id and the
        // requested type.
        0 -> {
            // Placeholder order is: 1–3 for the CTE (id, start, end), 4–6 for the consumption
            // subquery, 7–9 for the forecast subquery, 10 for the outer device id and 11 for the
            // type. The binds below follow this order, so inserting a ? into the SQL shifts every
            // later index.
            val stmt: SQLiteStatement = connection.prepare(
                """
        WITH _electricityConsumptionSummary as (
            SELECT deviceId,
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM electricityConsumptions
            WHERE electricityConsumptions.deviceId = ?
              AND startDate >= ? AND endDate <= ?
              AND electricityConsumptions.value > -1 
            GROUP BY deviceId 
        )
        SELECT devices.deviceId,
          devices.isProducing,
          (SELECT sum(electricityConsumptions.value) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = ? AND value > -1 AND startDate >=? AND endDate <= ?) AS 'consumption',
          (SELECT sum(electricityConsumptions.forecastValue) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = ? AND value > -1 AND forecastValue > -1 AND startDate >= ? AND endDate <= ?) AS 'forecast',
          _electricityConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = devices.deviceId AND electricityConsumptions.value > -1) AS 'syncDateTime',
          _electricityConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices
        LEFT JOIN _electricityConsumptionSummary ON _electricityConsumptionSummary.deviceId = devices.deviceId
        WHERE devices.deviceId = ?
          AND devices.type = ?
            """
            )
            try {
                // targetId is bound again at positions 4, 7 and 10 because every ? is a separate
                // positional parameter; nothing here is reused by name.
                var _argIndex = 1
                stmt.bindText(_argIndex, targetId)
                _argIndex = 2
                // If instantToString yields null, the parameter is bound as NULL. A comparison
                // such as startDate >= NULL is never true in SQL, so the CTE and both sums find no
                // rows. The device row still comes back, with null sums and dates.
                val _tmp: String? = InstantConverter.instantToString(startTime)
                if (_tmp == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 3
                // A reading counts only if it lies wholly inside the period, meaning startDate >=
                // start and endDate <= end. A reading that starts inside the period but ends after
                // endTime is excluded entirely, not pro-rated.
                val _tmp_1: String? = InstantConverter.instantToString(endTime)
                if (_tmp_1 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_1)
                }
                _argIndex = 4
                stmt.bindText(_argIndex, targetId)
                _argIndex = 5
                // Positions 5 and 6 repeat the period for the consumption subquery. They must
                // equal positions 2 and 3, or the sum and the CTE's count and max would describe
                // different sets of rows.
                val _tmp_2: String? = InstantConverter.instantToString(startTime)
                if (_tmp_2 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_2)
                }
                _argIndex = 6
                val _tmp_3: String? = InstantConverter.instantToString(endTime)
                if (_tmp_3 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_3)
                }
                _argIndex = 7
                stmt.bindText(_argIndex, targetId)
                _argIndex = 8
                // The forecast subquery also requires value > -1, so a forecast is summed only for
                // intervals that have a real reading. For example, rows (value 2, forecast 3) and
                // (value -1, forecast 4) give a forecast of 3, not 7.
                val _tmp_4: String? = InstantConverter.instantToString(startTime)
                if (_tmp_4 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_4)
                }
                _argIndex = 9
                val _tmp_5: String? = InstantConverter.instantToString(endTime)
                if (_tmp_5 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_5)
                }
                _argIndex = 10
                // Position 10 is the outer WHERE on devices.deviceId. With no devices row of that
                // id and type, step() returns false and the branch yields null, even if
                // consumption rows exist for that id.
                stmt.bindText(_argIndex, targetId)
                _argIndex = 11
                // Position 11 is compared with devices.type, using the text utilityTypeToString
                // produces for the constructor's utilityType. A device of another type is dropped
                // just like a missing one.
                stmt.bindText(_argIndex, ElectricityConsumptionDao_Impl.utilityTypeToString(utilityType))

                // Only the first row is read. The outer query yields one row per matching devices
                // row, and the LEFT JOIN adds at most one CTE row per device, because the CTE
                // groups by deviceId.
                val _result: DeviceConsumptionOutlookInPeriodDto?
                if (stmt.step()) {
                    val _tmpDeviceId: String
                    // Column 0 is devices.deviceId of a row that matched deviceId = targetId, so
                    // it is read without a null check.
                    _tmpDeviceId = stmt.getText(0)
                    val _tmpIsProducing: Boolean
                    val _tmp_6: Int
                    // isProducing is stored as an integer, and any nonzero value reads as true: 1
                    // becomes true and 0 becomes false.
                    _tmp_6 = stmt.getLong(1).toInt()
                    _tmpIsProducing = _tmp_6 != 0
                    // sum() over zero rows is NULL in SQL, so a device with no qualifying readings
                    // in the period gets a null consumption rather than 0.0. The isNull check
                    // keeps that difference.
                    val _tmpConsumption: Double?
                    if (stmt.isNull(2)) {
                        _tmpConsumption = null
                    } else {
                        _tmpConsumption = stmt.getDouble(2)
                    }
                    val _tmpForecast: Double?
                    if (stmt.isNull(3)) {
                        _tmpForecast = null
                    } else {
                        _tmpForecast = stmt.getDouble(3)
                    }
                    // Column 4 comes from the LEFT JOINed CTE, so it is NULL when the device had
                    // no in-period readings. That null is passed to InstantConverter.fromString as
                    // is.
                    val _tmpMaxConsumptionDate: String?
                    if (stmt.isNull(4)) {
                        _tmpMaxConsumptionDate = null
                    } else {
                        _tmpMaxConsumptionDate = stmt.getText(4)
                    }
                    val _tmpMaxConsumptionInPeriodDate: Instant?
                    _tmpMaxConsumptionInPeriodDate = InstantConverter.fromString(_tmpMaxConsumptionDate)
                    // syncDateTime is not limited to the period. It is the latest endDate over all
                    // of the device's readings above -1, so it can lie after endTime or be set
                    // while the in-period columns are null.
                    val _tmpSyncDateTime: String?
                    if (stmt.isNull(5)) {
                        _tmpSyncDateTime = null
                    } else {
                        _tmpSyncDateTime = stmt.getText(5)
                    }
                    val _tmpSyncDateTime_1: Instant?
                    _tmpSyncDateTime_1 = InstantConverter.fromString(_tmpSyncDateTime)
                    val _tmpConsumptionItemCountUsedInCalculation: Int
                    // The count comes from the LEFT JOINed CTE and is read without an isNull
                    // check. For a device with no in-period readings the column is NULL, which
                    // SQLite's integer conversion reads as 0.
                    _tmpConsumptionItemCountUsedInCalculation = stmt.getLong(6).toInt()
                    _result = DeviceConsumptionOutlookInPeriodDto(
                        deviceId = _tmpDeviceId,
                        isProducing = _tmpIsProducing,
                        consumption = _tmpConsumption,
                        forecast = _tmpForecast,
                        maxConsumptionInPeriodDate = _tmpMaxConsumptionInPeriodDate,
                        syncDateTime = _tmpSyncDateTime_1,
                        consumptionItemCountUsedInCalculation = _tmpConsumptionItemCountUsedInCalculation
                    )
                } else {
                    // A missing device gives null here, not a DTO with empty fields.
                    _result = null
                }
                _result
            } finally {
                // Runs even when a bind, step or getter throws, so the statement is always
                // released.
                stmt.close()
            }
        }

        // Per-location electricity branch. The device set is every device whose locationId equals
        // targetId, and one DTO is returned per such device of the requested type. Sums come from
        // derived tables grouped by deviceId and joined to devices, instead of scalar subqueries.
        1 -> {
            // Placeholder order is: 1–3 for the CTE (location, start, end), 4–6 for the
            // consumption table, 7–8 for the forecast table (location, start only), 9 for the
            // outer location id and 10 for the type. That is ten in total, because the forecast's
            // end bound is not a parameter.
            val stmt: SQLiteStatement = connection.prepare(
                """
        WITH _electricityConsumptionSummary as (
            SELECT deviceId,
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM electricityConsumptions
            WHERE electricityConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)
              AND startDate >= ? AND endDate <= ?
              AND electricityConsumptions.value > -1 
            GROUP BY deviceId 
        )

        SELECT devices.deviceId,
          devices.isProducing,
          elConsumptions.sumConsumption AS 'consumption',
          elConsumptionsForecast.sumForecast AS 'forecast',
          _electricityConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = devices.deviceId AND electricityConsumptions.value > -1) AS 'syncDateTime',
          _electricityConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices

        LEFT JOIN _electricityConsumptionSummary ON _electricityConsumptionSummary.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(value) AS 'sumConsumption',
              deviceId
            FROM electricityConsumptions
            WHERE electricityConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)
            AND value > -1 AND startDate >= ? AND endDate <= ?
            GROUP BY deviceId
        ) AS elConsumptions ON elConsumptions.deviceId = devices.deviceId

         LEFT JOIN (
             SELECT sum(forecastValue) AS 'sumForecast',
               deviceId
             FROM electricityConsumptions
             WHERE electricityConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)
               AND forecastValue > -1
               AND startDate >= ?
               AND endDate <= (SELECT _electricityConsumptionSummary.consumptionMaxEndDate FROM _electricityConsumptionSummary WHERE _electricityConsumptionSummary.deviceId = electricityConsumptions.deviceId)
             GROUP BY deviceId
         ) AS elConsumptionsForecast ON elConsumptionsForecast.deviceId = devices.deviceId

         LEFT JOIN location ON devices.locationId = location.id

         WHERE location.id = ?
           AND devices.type = ?
            """
            )
            try {
                var _argIndex = 1
                // Each IN subquery joins location with LEFT JOIN but then filters on location.id =
                // ?. Devices without a matching location row therefore never qualify, exactly as
                // with an inner join.
                stmt.bindText(_argIndex, targetId)
                _argIndex = 2
                val _tmp_7: String? = InstantConverter.instantToString(startTime)
                if (_tmp_7 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_7)
                }
                _argIndex = 3
                val _tmp_8: String? = InstantConverter.instantToString(endTime)
                if (_tmp_8 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_8)
                }
                _argIndex = 4
                // Positions 4–6 feed the elConsumptions table. Like branch 0, it sums only rows
                // with value > -1 that lie wholly inside the period.
                stmt.bindText(_argIndex, targetId)
                _argIndex = 5
                val _tmp_9: String? = InstantConverter.instantToString(startTime)
                if (_tmp_9 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_9)
                }
                _argIndex = 6
                val _tmp_10: String? = InstantConverter.instantToString(endTime)
                if (_tmp_10 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_10)
                }
                _argIndex = 7
                // In the forecast table, the end bound is each device's latest in-period reading
                // end from the CTE, not endTime. For example, if the period ends at 12:00 but the
                // last reading ends at 10:00, forecasts for 10:00–12:00 are left out. A device
                // with no CTE row gets a NULL bound, so no forecast rows pass and its forecast is
                // null.
                stmt.bindText(_argIndex, targetId)
                _argIndex = 8
                // Unlike branch 0, the forecast table has no value > -1 condition. A forecast row
                // whose value is -1 still counts if it falls inside the bounds above.
                val _tmp_11: String? = InstantConverter.instantToString(startTime)
                if (_tmp_11 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_11)
                }
                _argIndex = 9
                // Position 9 is the outer WHERE on location.id after LEFT JOIN location. An
                // unknown location id yields an empty list rather than null.
                stmt.bindText(_argIndex, targetId)
                _argIndex = 10
                stmt.bindText(_argIndex, ElectricityConsumptionDao_Impl.utilityTypeToString(utilityType))

                // Rows are added in the order SQLite returns them. The SQL has no ORDER BY, so the
                // list order is not fixed.
                val _result: MutableList<DeviceConsumptionOutlookInPeriodDto> = mutableListOf()
                while (stmt.step()) {
                    val _item: DeviceConsumptionOutlookInPeriodDto
                    val _tmpDeviceId: String
                    _tmpDeviceId = stmt.getText(0)
                    val _tmpIsProducing: Boolean
                    val _tmp_12: Int
                    _tmp_12 = stmt.getLong(1).toInt()
                    _tmpIsProducing = _tmp_12 != 0
                    // consumption is null for a device that has no elConsumptions row, meaning no
                    // qualifying readings in the period.
                    val _tmpConsumption: Double?
                    if (stmt.isNull(2)) {
                        _tmpConsumption = null
                    } else {
                        _tmpConsumption = stmt.getDouble(2)
                    }
                    val _tmpForecast: Double?
                    if (stmt.isNull(3)) {
                        _tmpForecast = null
                    } else {
                        _tmpForecast = stmt.getDouble(3)
                    }
                    val _tmpMaxConsumptionDate: String?
                    if (stmt.isNull(4)) {
                        _tmpMaxConsumptionDate = null
                    } else {
                        _tmpMaxConsumptionDate = stmt.getText(4)
                    }
                    val _tmpMaxConsumptionInPeriodDate: Instant?
                    _tmpMaxConsumptionInPeriodDate = InstantConverter.fromString(_tmpMaxConsumptionDate)
                    val _tmpSyncDateTime: String?
                    if (stmt.isNull(5)) {
                        _tmpSyncDateTime = null
                    } else {
                        _tmpSyncDateTime = stmt.getText(5)
                    }
                    val _tmpSyncDateTime_1: Instant?
                    _tmpSyncDateTime_1 = InstantConverter.fromString(_tmpSyncDateTime)
                    val _tmpConsumptionItemCountUsedInCalculation: Int
                    // The same NULL-as-0 reading as in branch 0 applies: a device at the location
                    // with no in-period readings still gets a DTO, with count 0.
                    _tmpConsumptionItemCountUsedInCalculation = stmt.getLong(6).toInt()
                    _item = DeviceConsumptionOutlookInPeriodDto(
                        deviceId = _tmpDeviceId,
                        isProducing = _tmpIsProducing,
                        consumption = _tmpConsumption,
                        forecast = _tmpForecast,
                        maxConsumptionInPeriodDate = _tmpMaxConsumptionInPeriodDate,
                        syncDateTime = _tmpSyncDateTime_1,
                        consumptionItemCountUsedInCalculation = _tmpConsumptionItemCountUsedInCalculation
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }

        // Per-location water branch. It has the same shape and placeholder order as branch 1, but
        // reads waterConsumptions, including the forecast end bound taken from the CTE's latest
        // end date.
        2 -> {
            val stmt: SQLiteStatement = connection.prepare(
                """
        WITH _waterConsumptionSummary as (
            SELECT deviceId,
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)
              AND startDate >= ? AND endDate <= ?
              AND waterConsumptions.value > -1 
            GROUP BY deviceId 
        )

        SELECT devices.deviceId,
          devices.isProducing,
          filtWaterConsumptions.sumConsumption AS 'consumption',
          filtWaterForecasts.sumForecast AS 'forecast',
          _waterConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM waterConsumptions WHERE waterConsumptions.deviceId = devices.deviceId AND waterConsumptions.value > -1) AS 'syncDateTime',
          _waterConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices

        LEFT JOIN _waterConsumptionSummary ON _waterConsumptionSummary.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(value) AS 'sumConsumption',
              deviceId
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)
              AND value > -1 AND startDate >= ? AND endDate <= ?
            GROUP BY deviceId
        ) AS filtWaterConsumptions ON filtWaterConsumptions.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(forecastValue) AS 'sumForecast',
              deviceId
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)
              AND forecastValue > -1
              AND startDate >= ?
              AND endDate <= (SELECT _waterConsumptionSummary.consumptionMaxEndDate FROM _waterConsumptionSummary WHERE _waterConsumptionSummary.deviceId = waterConsumptions.deviceId)
              GROUP BY deviceId
        ) AS filtWaterForecasts ON filtWaterForecasts.deviceId = devices.deviceId

        LEFT JOIN location ON devices.locationId = location.id

        WHERE location.id = ?
          AND devices.type = ?
            """
            )
            try {
                var _argIndex = 1
                stmt.bindText(_argIndex, targetId)
                _argIndex = 2
                val _tmp_13: String? = InstantConverter.instantToString(startTime)
                if (_tmp_13 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_13)
                }
                _argIndex = 3
                val _tmp_14: String? = InstantConverter.instantToString(endTime)
                if (_tmp_14 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_14)
                }
                _argIndex = 4
                stmt.bindText(_argIndex, targetId)
                _argIndex = 5
                val _tmp_15: String? = InstantConverter.instantToString(startTime)
                if (_tmp_15 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_15)
                }
                _argIndex = 6
                val _tmp_16: String? = InstantConverter.instantToString(endTime)
                if (_tmp_16 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_16)
                }
                _argIndex = 7
                stmt.bindText(_argIndex, targetId)
                _argIndex = 8
                val _tmp_17: String? = InstantConverter.instantToString(startTime)
                if (_tmp_17 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_17)
                }
                _argIndex = 9
                stmt.bindText(_argIndex, targetId)
                _argIndex = 10
                // The type text comes from WaterConsumptionDao_Impl.utilityTypeToString rather
                // than the electricity one, and is compared with devices.type as before.
                stmt.bindText(_argIndex, WaterConsumptionDao_Impl.utilityTypeToString(utilityType))

                // Each location device of the matching type yields one DTO, even one without
                // readings, because every consumption table is LEFT JOINed.
                val _result: MutableList<DeviceConsumptionOutlookInPeriodDto> = mutableListOf()
                while (stmt.step()) {
                    val _item: DeviceConsumptionOutlookInPeriodDto
                    val _tmpDeviceId: String
                    _tmpDeviceId = stmt.getText(0)
                    val _tmpIsProducing: Boolean
                    val _tmp_18: Int
                    _tmp_18 = stmt.getLong(1).toInt()
                    _tmpIsProducing = _tmp_18 != 0
                    val _tmpConsumption: Double?
                    if (stmt.isNull(2)) {
                        _tmpConsumption = null
                    } else {
                        _tmpConsumption = stmt.getDouble(2)
                    }
                    val _tmpForecast: Double?
                    if (stmt.isNull(3)) {
                        _tmpForecast = null
                    } else {
                        _tmpForecast = stmt.getDouble(3)
                    }
                    val _tmpMaxConsumptionDate: String?
                    if (stmt.isNull(4)) {
                        _tmpMaxConsumptionDate = null
                    } else {
                        _tmpMaxConsumptionDate = stmt.getText(4)
                    }
                    val _tmpMaxConsumptionInPeriodDate: Instant?
                    _tmpMaxConsumptionInPeriodDate = InstantConverter.fromString(_tmpMaxConsumptionDate)
                    val _tmpSyncDateTime: String?
                    if (stmt.isNull(5)) {
                        _tmpSyncDateTime = null
                    } else {
                        _tmpSyncDateTime = stmt.getText(5)
                    }
                    val _tmpSyncDateTime_1: Instant?
                    _tmpSyncDateTime_1 = InstantConverter.fromString(_tmpSyncDateTime)
                    val _tmpConsumptionItemCountUsedInCalculation: Int
                    _tmpConsumptionItemCountUsedInCalculation = stmt.getLong(6).toInt()
                    _item = DeviceConsumptionOutlookInPeriodDto(
                        deviceId = _tmpDeviceId,
                        isProducing = _tmpIsProducing,
                        consumption = _tmpConsumption,
                        forecast = _tmpForecast,
                        maxConsumptionInPeriodDate = _tmpMaxConsumptionInPeriodDate,
                        syncDateTime = _tmpSyncDateTime_1,
                        consumptionItemCountUsedInCalculation = _tmpConsumptionItemCountUsedInCalculation
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }

        else -> {
            // Every queryType other than 0, 1 and 2 lands here, for example 3 or -1. An unexpected
            // value therefore runs the per-device water query instead of failing.
            val stmt: SQLiteStatement = connection.prepare(
                """
        WITH _waterConsumptionSummary as (
            SELECT deviceId,
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId = ?
              AND startDate >= ? AND endDate <= ?
              AND waterConsumptions.value > -1 
            GROUP BY deviceId 
        )
        SELECT devices.deviceId,
          devices.isProducing,
          (SELECT sum(waterConsumptions.value) FROM waterConsumptions WHERE waterConsumptions.deviceId = ? AND value > -1 AND startDate >=? AND endDate <= ?) AS 'consumption',
          (SELECT sum(waterConsumptions.forecastValue) FROM waterConsumptions WHERE waterConsumptions.deviceId = ? AND value > -1 AND forecastValue > -1 AND startDate >= ? AND endDate <= ?) AS 'forecast',
          _waterConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM waterConsumptions WHERE waterConsumptions.deviceId = devices.deviceId AND waterConsumptions.value > -1) AS 'syncDateTime',
          _waterConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices
        LEFT JOIN _waterConsumptionSummary ON _waterConsumptionSummary.deviceId = devices.deviceId
        WHERE devices.deviceId = ?
        AND devices.type = ?
            """
            )
            try {
                var _argIndex = 1
                // The binding follows branch 0: eleven positions, with targetId at 1, 4, 7 and 10,
                // the period at 2–3, 5–6 and 8–9, and the type at 11.
                stmt.bindText(_argIndex, targetId)
                _argIndex = 2
                val _tmp_19: String? = InstantConverter.instantToString(startTime)
                if (_tmp_19 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_19)
                }
                _argIndex = 3
                val _tmp_20: String? = InstantConverter.instantToString(endTime)
                if (_tmp_20 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_20)
                }
                _argIndex = 4
                stmt.bindText(_argIndex, targetId)
                _argIndex = 5
                val _tmp_21: String? = InstantConverter.instantToString(startTime)
                if (_tmp_21 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_21)
                }
                _argIndex = 6
                val _tmp_22: String? = InstantConverter.instantToString(endTime)
                if (_tmp_22 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_22)
                }
                _argIndex = 7
                stmt.bindText(_argIndex, targetId)
                _argIndex = 8
                val _tmp_23: String? = InstantConverter.instantToString(startTime)
                if (_tmp_23 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_23)
                }
                _argIndex = 9
                // Position 9 is the forecast subquery's end bound. As in branch 0, it is endTime,
                // not the latest reading end, and the subquery also requires value > -1.
                val _tmp_24: String? = InstantConverter.instantToString(endTime)
                if (_tmp_24 == null) {
                    stmt.bindNull(_argIndex)
                } else {
                    stmt.bindText(_argIndex, _tmp_24)
                }
                _argIndex = 10
                stmt.bindText(_argIndex, targetId)
                _argIndex = 11
                stmt.bindText(_argIndex, WaterConsumptionDao_Impl.utilityTypeToString(utilityType))

                // Only the first row is read, and the result is null when no device with that id
                // and type exists.
                val _result: DeviceConsumptionOutlookInPeriodDto?
                if (stmt.step()) {
                    val _tmpDeviceId_1: String
                    // The _1 suffixes only keep these locals apart from branch 0's; the column
                    // mapping is the same.
                    _tmpDeviceId_1 = stmt.getText(0)
                    val _tmpIsProducing_1: Boolean
                    val _tmp_25: Int
                    _tmp_25 = stmt.getLong(1).toInt()
                    _tmpIsProducing_1 = _tmp_25 != 0
                    val _tmpConsumption_1: Double?
                    if (stmt.isNull(2)) {
                        _tmpConsumption_1 = null
                    } else {
                        _tmpConsumption_1 = stmt.getDouble(2)
                    }
                    val _tmpForecast_1: Double?
                    if (stmt.isNull(3)) {
                        _tmpForecast_1 = null
                    } else {
                        _tmpForecast_1 = stmt.getDouble(3)
                    }
                    val _tmpMaxConsumptionDate_1: String?
                    if (stmt.isNull(4)) {
                        _tmpMaxConsumptionDate_1 = null
                    } else {
                        _tmpMaxConsumptionDate_1 = stmt.getText(4)
                    }
                    val _tmpMaxConsumptionInPeriodDate_1: Instant?
                    _tmpMaxConsumptionInPeriodDate_1 = InstantConverter.fromString(_tmpMaxConsumptionDate_1)
                    val _tmpSyncDateTime_2: String?
                    if (stmt.isNull(5)) {
                        _tmpSyncDateTime_2 = null
                    } else {
                        _tmpSyncDateTime_2 = stmt.getText(5)
                    }
                    val _tmpSyncDateTime_1_1: Instant?
                    _tmpSyncDateTime_1_1 = InstantConverter.fromString(_tmpSyncDateTime_2)
                    val _tmpConsumptionItemCountUsedInCalculation_1: Int
                    // As in branch 0, a device with no in-period water readings reads the NULL
                    // count as 0, while consumption, forecast and maxConsumptionInPeriodDate are
                    // null.
                    _tmpConsumptionItemCountUsedInCalculation_1 = stmt.getLong(6).toInt()
                    _result = DeviceConsumptionOutlookInPeriodDto(
                        deviceId = _tmpDeviceId_1,
                        isProducing = _tmpIsProducing_1,
                        consumption = _tmpConsumption_1,
                        forecast = _tmpForecast_1,
                        maxConsumptionInPeriodDate = _tmpMaxConsumptionInPeriodDate_1,
                        syncDateTime = _tmpSyncDateTime_1_1,
                        consumptionItemCountUsedInCalculation = _tmpConsumptionItemCountUsedInCalculation_1
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closes the statement on every path, including exceptions from binding or
                // reading.
                stmt.close()
            }
        }
    }
}
