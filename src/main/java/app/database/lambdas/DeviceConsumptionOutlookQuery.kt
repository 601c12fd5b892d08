/*
 * Reads one heating-consumption outlook per device for a period, either for a single device or for
 * every device at a location, and maps each result row into a DeviceConsumptionOutlookInPeriodDto.
 * The choice between the two SQL queries depends only on mode. Each query first builds a
 * per-device summary of qualifying readings, meaning rows whose chosen value or volume is above
 * -1. It then adds the sums of actual and forecast usage and the latest reading date to that
 * summary. The unit arguments decide, per device, whether the value columns or the volume columns
 * are read. Every prepared statement is closed in a finally block, whether or not the mapping
 * throws.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.legacy.entity.DeviceConsumptionOutlookInPeriodDto
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao_Impl
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType

import java.time.Instant

/**
 * Mode 0 reads the outlook of a single device ([targetId] is a device id) and yields one item or null;
 * any other mode reads every device of a location ([targetId] is a location id) and yields a list.
 */
class DeviceConsumptionOutlookQuery(
    @JvmField val targetId: String,
    @JvmField val periodStart: Instant,
    @JvmField val periodEnd: Instant,
    dao: HeatingConsumptionDao_Impl,
    @JvmField val valueUnit: DeviceUnit,
    @JvmField val volumeUnit: DeviceUnit,
    @JvmField val utilityType: UtilityType,
    @JvmField val mode: Int
) : (SQLiteConnection) -> Any? {

    /**
     * Returns Any? because the type of the result depends on mode: a nullable DTO for mode 0 and a
     * MutableList for any other mode. A caller must cast according to the mode it passed. The
     * connection is only borrowed, and only the statement created here is closed.
     */
    override fun invoke(conn: SQLiteConnection): Any? {
        // Only 0 selects the single-device query. Every other integer, including negative ones,
        // runs the location query.
        when (mode) {
            0 -> {
                // The CTE counts a device's qualifying readings in [periodStart, periodEnd] and
                // keeps their latest endDate. The consumption and forecast columns are separate
                // subqueries over the same range. They clamp negatives to 0 but do not drop them,
                // so values 5, -1 and 3 give consumption 8 while the count is 2. A device whose
                // unit is valueUnit or volumeUnit reads the volume columns, and any other unit
                // reads the value columns. A NULL unit makes NOT IN yield NULL, so it also falls
                // to the volume columns.
                val _sql = "\n" +
                        "        WITH _heatingConsumptionSummary as (\n" +
                        "            SELECT deviceId,\n" +
                        "              (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) AS 'unit',\n" +
                        "              count(*) AS 'consumptionCount',\n" +
                        "              max(endDate) AS 'consumptionMaxEndDate'\n" +
                        "            FROM heatingConsumptions\n" +
                        "            WHERE heatingConsumptions.deviceId = ?\n" +
                        "              AND startDate >= ? AND endDate <= ?\n" +
                        "              AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END\n" +
                        "            GROUP BY deviceId \n" +
                        "        )\n" +
                        "        SELECT devices.deviceId,\n" +
                        "          devices.isProducing,\n" +
                        "          (SELECT sum(CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN MAX(heatingConsumptions.value, 0) ELSE MAX(heatingConsumptions.volume, 0) END) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = ? AND startDate >=? AND endDate <= ?) AS 'consumption',\n" +
                        "          (SELECT sum(CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN MAX(heatingConsumptions.forecastValue, 0) ELSE MAX(heatingConsumptions.volumeForecast, 0) END) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = ? AND startDate >= ? AND endDate <= ?) AS 'forecast',\n" +
                        "          _heatingConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',\n" +
                        "          (SELECT max(endDate) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = devices.deviceId AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END) AS 'syncDateTime',\n" +
                        "          _heatingConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'\n" +
                        "        FROM devices\n" +
                        "        LEFT JOIN _heatingConsumptionSummary ON _heatingConsumptionSummary.deviceId = devices.deviceId\n" +
                        "        WHERE devices.deviceId = ?\n" +
                        "          AND devices.type = ?\n" +
                        "        "
                // The statement is owned by this branch and is released in the finally block
                // below, including when a bind or a column read throws.
                val _stmt: SQLiteStatement = conn.prepare(_sql)
                try {
                    // Binding is strictly positional, so the order must follow the 19 placeholders
                    // in the SQL text. The groups are: CTE id, start, end and units (1-5),
                    // consumption units, id and range (6-10), forecast units, id and range
                    // (11-15), syncDateTime units (16-17), then the outer device id and type
                    // (18-19).
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    // If the converter yields null, bindNull makes "startDate >= NULL" evaluate to
                    // NULL. Every date-bounded filter then rejects all rows, so counts come back
                    // NULL and sums come back NULL.
                    val _tmp: String? = InstantConverter.instantToString(periodStart)
                    if (_tmp == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 3
                    val _tmp_1: String? = InstantConverter.instantToString(periodEnd)
                    if (_tmp_1 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_1)
                    }
                    _argIndex = 4
                    // Placeholders 4 and 5 form the NOT IN list of the CTE filter. They must be
                    // bound in the same order as every other unit pair below so that all columns
                    // pick the same branch for a given device.
                    val _tmp_2 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_2)
                    _argIndex = 5
                    val _tmp_3 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_3)
                    _argIndex = 6
                    // Placeholders 6 and 7 decide, inside the consumption sum, whether the value
                    // or the volume column is summed.
                    val _tmp_4 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_4)
                    _argIndex = 7
                    val _tmp_5 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_5)
                    _argIndex = 8
                    // Placeholders 8 to 10 restrict the consumption sum to this device and period.
                    // This filter is independent of the CTE, so it also sums rows that the CTE
                    // rejected.
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 9
                    val _tmp_6: String? = InstantConverter.instantToString(periodStart)
                    if (_tmp_6 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_6)
                    }
                    _argIndex = 10
                    val _tmp_7: String? = InstantConverter.instantToString(periodEnd)
                    if (_tmp_7 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_7)
                    }
                    _argIndex = 11
                    // Placeholders 11 and 12 choose between forecastValue and volumeForecast for
                    // the forecast sum.
                    val _tmp_8 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_8)
                    _argIndex = 12
                    val _tmp_9 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_9)
                    _argIndex = 13
                    // Placeholders 13 to 15 bound the forecast sum by the full requested period,
                    // not by the latest reading date.
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 14
                    val _tmp_10: String? = InstantConverter.instantToString(periodStart)
                    if (_tmp_10 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_10)
                    }
                    _argIndex = 15
                    val _tmp_11: String? = InstantConverter.instantToString(periodEnd)
                    if (_tmp_11 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_11)
                    }
                    _argIndex = 16
                    // Placeholders 16 and 17 feed syncDateTime. That subquery has no date range,
                    // so it reports the latest qualifying reading ever stored for the device, even
                    // one after periodEnd.
                    val _tmp_12 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_12)
                    _argIndex = 17
                    val _tmp_13 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_13)
                    _argIndex = 18
                    // The outer WHERE needs both the device id and the device type to match. A
                    // device of another utility type therefore produces no row at all.
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 19
                    val _tmp_14 = HeatingConsumptionDao_Impl.utilityTypeToString(utilityType)
                    _stmt.bindText(_argIndex, _tmp_14)
                    // Stays null when the outer query returns no row.
                    val _result: DeviceConsumptionOutlookInPeriodDto?
                    if (_stmt.step()) {
                      val _tmpDeviceId: String
                      // The column indices 0 to 6 follow the order of the SELECT list. Reordering
                      // the SQL columns requires changing every index here.
                      _tmpDeviceId = _stmt.getText(0)
                      val _tmpIsProducing: Boolean
                      val _tmp_15: Int
                      // The flag is read as an integer, and any non-zero value counts as
                      // producing.
                      _tmp_15 = _stmt.getLong(1).toInt()
                      _tmpIsProducing = _tmp_15 != 0
                      // SQL sum over zero rows is NULL, so a device with no readings in range
                      // yields null rather than 0.0.
                      val _tmpConsumption: Double?
                      if (_stmt.isNull(2)) {
                        _tmpConsumption = null
                      } else {
                        _tmpConsumption = _stmt.getDouble(2)
                      }
                      val _tmpForecast: Double?
                      if (_stmt.isNull(3)) {
                        _tmpForecast = null
                      } else {
                        _tmpForecast = _stmt.getDouble(3)
                      }
                      val _tmpMaxConsumptionInPeriodDate: Instant?
                      val _tmp_16: String?
                      if (_stmt.isNull(4)) {
                        _tmp_16 = null
                      } else {
                        _tmp_16 = _stmt.getText(4)
                      }
                      // The LEFT JOIN leaves this column NULL when the device has no qualifying
                      // readings in the period.
                      _tmpMaxConsumptionInPeriodDate = InstantConverter.fromString(_tmp_16)
                      val _tmpSyncDateTime: Instant?
                      val _tmp_17: String?
                      if (_stmt.isNull(5)) {
                        _tmp_17 = null
                      } else {
                        _tmp_17 = _stmt.getText(5)
                      }
                      // This value can be later than periodEnd, because its subquery is not
                      // bounded by the period.
                      _tmpSyncDateTime = InstantConverter.fromString(_tmp_17)
                      val _tmpConsumptionItemCountUsedInCalculation: Int
                      // The count comes from the LEFT JOIN as well, so it is NULL in SQL for a
                      // device with no qualifying readings in range.
                      _tmpConsumptionItemCountUsedInCalculation = _stmt.getLong(6).toInt()
                      _result =
                          DeviceConsumptionOutlookInPeriodDto(_tmpDeviceId, _tmpIsProducing, _tmpConsumption, _tmpForecast, _tmpMaxConsumptionInPeriodDate, _tmpSyncDateTime, _tmpConsumptionItemCountUsedInCalculation)
                    } else {
                      // A missing device, or a device whose type differs from utilityType, ends
                      // here.
                      _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed on every path, including after the return above.
                    _stmt.close()
                }
            }
            else -> {
                // Here the sums are joined per device as grouped subqueries, and the unit is taken
                // from the CTE instead of from devices. A device with no qualifying rows therefore
                // has a NULL unit in the sums and reads the volume columns. The forecast upper
                // bound is each device's consumptionMaxEndDate rather than periodEnd. For example,
                // if the last qualifying reading ends two days before periodEnd, later forecast
                // rows are left out. A device with no qualifying rows gets "endDate <= NULL", so
                // its forecast is NULL.
                val _sql = "\n" +
                        "        WITH _heatingConsumptionSummary as (\n" +
                        "            SELECT deviceId,\n" +
                        "              (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) AS 'unit',\n" +
                        "              count(*) AS 'consumptionCount',\n" +
                        "              max(endDate) AS 'consumptionMaxEndDate'\n" +
                        "            FROM heatingConsumptions\n" +
                        "            WHERE heatingConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)\n" +
                        "              AND startDate >= ? AND endDate <= ?\n" +
                        "              AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END\n" +
                        "            GROUP BY deviceId \n" +
                        "        )\n" +
                        "\n" +
                        "        SELECT devices.deviceId,\n" +
                        "          devices.isProducing,\n" +
                        "          filtHeatingConsumptions.sumConsumption AS 'consumption',\n" +
                        "          filtHeatingForecasts.sumForecast AS 'forecast',\n" +
                        "          _heatingConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',\n" +
                        "          (SELECT max(endDate) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = devices.deviceId AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END) AS 'syncDateTime',\n" +
                        "          _heatingConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'\n" +
                        "        FROM devices\n" +
                        "            \n" +
                        "        LEFT JOIN _heatingConsumptionSummary ON _heatingConsumptionSummary.deviceId = devices.deviceId\n" +
                        "\n" +
                        "        LEFT JOIN (\n" +
                        "            SELECT sum(CASE WHEN (SELECT unit FROM _heatingConsumptionSummary WHERE _heatingConsumptionSummary.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN MAX(value, 0) ELSE MAX(volume, 0) END) AS 'sumConsumption',\n" +
                        "              deviceId\n" +
                        "            FROM heatingConsumptions\n" +
                        "            WHERE heatingConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)\n" +
                        "              AND startDate >= ? AND endDate <= ?\n" +
                        "            GROUP BY deviceId\n" +
                        "        ) AS filtHeatingConsumptions ON filtHeatingConsumptions.deviceId = devices.deviceId\n" +
                        "\n" +
                        "        LEFT JOIN (\n" +
                        "            SELECT sum(CASE WHEN (SELECT unit FROM _heatingConsumptionSummary WHERE _heatingConsumptionSummary.deviceId = heatingConsumptions.deviceId) NOT IN (?, ?) THEN MAX(forecastValue, 0) ELSE MAX(volumeForecast, 0) END) AS 'sumForecast',\n" +
                        "              deviceId\n" +
                        "            FROM heatingConsumptions\n" +
                        "            WHERE heatingConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = ?)\n" +
                        "              AND startDate >= ?\n" +
                        "              AND endDate <= (SELECT _heatingConsumptionSummary.consumptionMaxEndDate FROM _heatingConsumptionSummary WHERE _heatingConsumptionSummary.deviceId = heatingConsumptions.deviceId)\n" +
                        "            GROUP BY deviceId\n" +
                        "        ) AS filtHeatingForecasts ON filtHeatingForecasts.deviceId = devices.deviceId\n" +
                        "\n" +
                        "        LEFT JOIN location ON devices.locationId = location.id\n" +
                        "\n" +
                        "        WHERE location.id = ?\n" +
                        "          AND devices.type = ?\n" +
                        "                "
                // As in the single-device branch, the statement is closed in the finally block.
                val _stmt: SQLiteStatement = conn.prepare(_sql)
                try {
                    // The 18 placeholders are: CTE location, start, end and units (1-5),
                    // syncDateTime units (6-7), consumption units, location and range (8-12),
                    // forecast units, location and start (13-16), then the outer location and type
                    // (17-18).
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    val _tmp: String? = InstantConverter.instantToString(periodStart)
                    if (_tmp == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 3
                    val _tmp_1: String? = InstantConverter.instantToString(periodEnd)
                    if (_tmp_1 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_1)
                    }
                    // Placeholders 4 and 5 are the unit pair of the CTE filter. Its unit column is
                    // what the two joined sums read later.
                    _argIndex = 4
                    val _tmp_2 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_2)
                    _argIndex = 5
                    val _tmp_3 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_3)
                    // Placeholders 6 and 7 serve the syncDateTime subquery. Like the single-device
                    // branch, that subquery is not limited to the period.
                    _argIndex = 6
                    val _tmp_4 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_4)
                    _argIndex = 7
                    val _tmp_5 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_5)
                    // Placeholders 8 and 9 pick the value or volume column in the consumption sum.
                    _argIndex = 8
                    val _tmp_6 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_6)
                    _argIndex = 9
                    val _tmp_7 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_7)
                    _argIndex = 10
                    // Placeholders 10 to 12 restrict the consumption sum to devices of this
                    // location and to the requested period.
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 11
                    val _tmp_8: String? = InstantConverter.instantToString(periodStart)
                    if (_tmp_8 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_8)
                    }
                    _argIndex = 12
                    val _tmp_9: String? = InstantConverter.instantToString(periodEnd)
                    if (_tmp_9 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_9)
                    }
                    // Placeholders 13 and 14 pick forecastValue or volumeForecast in the forecast
                    // sum.
                    _argIndex = 13
                    val _tmp_10 = HeatingConsumptionDao_Impl.deviceUnitToString(valueUnit)
                    _stmt.bindText(_argIndex, _tmp_10)
                    _argIndex = 14
                    val _tmp_11 = HeatingConsumptionDao_Impl.deviceUnitToString(volumeUnit)
                    _stmt.bindText(_argIndex, _tmp_11)
                    _argIndex = 15
                    // Placeholders 15 and 16 give the location and start of the forecast range. No
                    // periodEnd is bound, because the end comes from the CTE.
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 16
                    val _tmp_12: String? = InstantConverter.instantToString(periodStart)
                    if (_tmp_12 == null) {
                      _stmt.bindNull(_argIndex)
                    } else {
                      _stmt.bindText(_argIndex, _tmp_12)
                    }
                    _argIndex = 17
                    // Because the WHERE tests location.id, the LEFT JOIN on location acts as an
                    // inner join. Devices without a matching location, or of another utility type,
                    // are dropped.
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 18
                    val _tmp_13 = HeatingConsumptionDao_Impl.utilityTypeToString(utilityType)
                    _stmt.bindText(_argIndex, _tmp_13)
                    // The list stays empty when no device matches, so callers get an empty list
                    // instead of null.
                    val _result: MutableList<DeviceConsumptionOutlookInPeriodDto> = ArrayList()
                    // Each step yields one device row, in whatever order SQLite returns it, since
                    // the query has no ORDER BY.
                    while (_stmt.step()) {
                      val _item: DeviceConsumptionOutlookInPeriodDto
                      val _tmpDeviceId: String
                      _tmpDeviceId = _stmt.getText(0)
                      val _tmpIsProducing: Boolean
                      val _tmp_15: Int
                      _tmp_15 = _stmt.getLong(1).toInt()
                      _tmpIsProducing = _tmp_15 != 0
                      // The consumption is null when the device has no readings in the period,
                      // because the LEFT JOIN finds no grouped row.
                      val _tmpConsumption: Double?
                      if (_stmt.isNull(2)) {
                        _tmpConsumption = null
                      } else {
                        _tmpConsumption = _stmt.getDouble(2)
                      }
                      // The forecast is null when the device has no qualifying readings. It is
                      // also null when no forecast rows fall between periodStart and the device's
                      // latest qualifying end date.
                      val _tmpForecast: Double?
                      if (_stmt.isNull(3)) {
                        _tmpForecast = null
                      } else {
                        _tmpForecast = _stmt.getDouble(3)
                      }
                      val _tmpMaxConsumptionInPeriodDate: Instant?
                      val _tmp_16: String?
                      if (_stmt.isNull(4)) {
                        _tmp_16 = null
                      } else {
                        _tmp_16 = _stmt.getText(4)
                      }
                      _tmpMaxConsumptionInPeriodDate = InstantConverter.fromString(_tmp_16)
                      val _tmpSyncDateTime: Instant?
                      val _tmp_17: String?
                      if (_stmt.isNull(5)) {
                        _tmp_17 = null
                      } else {
                        _tmp_17 = _stmt.getText(5)
                      }
                      _tmpSyncDateTime = InstantConverter.fromString(_tmp_17)
                      val _tmpConsumptionItemCountUsedInCalculation: Int
                      // As in mode 0, this count is NULL in SQL for devices that the CTE has no
                      // row for.
                      _tmpConsumptionItemCountUsedInCalculation = _stmt.getLong(6).toInt()
                      _item =
                          DeviceConsumptionOutlookInPeriodDto(_tmpDeviceId, _tmpIsProducing, _tmpConsumption, _tmpForecast, _tmpMaxConsumptionInPeriodDate, _tmpSyncDateTime, _tmpConsumptionItemCountUsedInCalculation)
                      _result.add(_item)
                    }
                    // The list is returned as built, in step order, with one entry per matching
                    // device.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
