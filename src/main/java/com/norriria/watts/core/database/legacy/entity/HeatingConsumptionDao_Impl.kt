/*
 * Reads and writes heating consumption rows in the heatingConsumptions table through Room's SQLite
 * connection API. Measured readings and forecasts are two projections of the same rows. Each
 * projection has its own insert adapter (INSERT OR IGNORE) and its own update adapter (UPDATE OR
 * ABORT keyed on deviceId and startDate), so a forecast write leaves the measured columns alone,
 * and the reverse. Writes run through performSuspending inside a write transaction, and the
 * insertOrUpdate pair runs the base class's logic in one transaction. Reads map a SELECT * row
 * into HeatingConsumptionEntity, and the Flow variants re-run whenever a watched table changes.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.DeviceConsumptionOutlookQuery
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import kotlin.reflect.KClass

/**
 * Room DAO whose four adapters are built once in init and reused on every call. Every write, read
 * and Flow goes through the single RoomDatabase passed to the constructor.
 */
@Suppress("ktlint")
public class HeatingConsumptionDao_Impl(
    __db: RoomDatabase,
) : HeatingConsumptionDao() {
    /**
     * Database that every statement in this class runs against; createFlow also uses it to learn
     * when watched tables change.
     */
    private val __db: RoomDatabase

    /**
     * Writes the measured columns only. The forecast columns are left out of the statement, so a
     * newly inserted row gets whatever the table declares for them.
     */
    private val __insertAdapterOfUpdateHeatingConsumptionEntity: EntityInsertAdapter<UpdateHeatingConsumptionEntity>

    /**
     * Writes the forecast columns only; value, volume and measuredQuality are not in its column
     * list.
     */
    private val __insertAdapterOfUpdateHeatingConsumptionForecastEntity: EntityInsertAdapter<UpdateHeatingConsumptionForecastEntity>

    /**
     * Rewrites the measured columns of the row matching the entity's deviceId and startDate,
     * without touching volumeForecast or forecastValue.
     */
    private val __updateAdapterOfUpdateHeatingConsumptionEntity: EntityDeleteOrUpdateAdapter<UpdateHeatingConsumptionEntity>

    /**
     * Rewrites the forecast columns of the matching row without touching value, volume or
     * measuredQuality, so a forecast update leaves a stored measurement in place.
     */
    private val __updateAdapterOfUpdateHeatingConsumptionForecastEntity: EntityDeleteOrUpdateAdapter<UpdateHeatingConsumptionForecastEntity>

    /**
     * Assigns the database first. The adapters are anonymous objects that hold only their SQL text
     * and bind logic, and they receive a connection on each call.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfUpdateHeatingConsumptionEntity = object : EntityInsertAdapter<UpdateHeatingConsumptionEntity>() {
            // OR IGNORE skips a row that would break a uniqueness constraint instead of throwing,
            // so one duplicate does not fail the whole list.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `heatingConsumptions` (`deviceId`,`startDate`,`endDate`,`value`,`volume`,`measuredQuality`) VALUES (?,?,?,?,?,?)"

            // Placeholders are 1-based and follow the column order of the INSERT text. Changing
            // one without the other shifts every later value into the wrong column.
            protected override fun bind(statement: SQLiteStatement, entity: UpdateHeatingConsumptionEntity) {
                statement.bindText(1, entity.deviceId)
                // Instants are stored as the text InstantConverter produces. A null from the
                // converter is bound as SQL NULL instead of text.
                val _tmp: String? = InstantConverter.instantToString(entity.startDate)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp)
                }
                val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp_1)
                }
                // Nullable doubles become SQL NULL, so a missing reading stays distinguishable
                // from 0.0.
                val _tmpValue: Double? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpValue)
                }
                val _tmpVolume: Double? = entity.volume
                if (_tmpVolume == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpVolume)
                }
                // measuredQuality is non-null and is always bound as its constant name; for
                // example, MeasuredQuality.ESTIMATED is stored as ESTIMATED.
                val _tmp_2: String = __MeasuredQuality_enumToString(entity.measuredQuality)
                statement.bindText(6, _tmp_2)
            }
        }
        this.__insertAdapterOfUpdateHeatingConsumptionForecastEntity = object : EntityInsertAdapter<UpdateHeatingConsumptionForecastEntity>() {
            // Targets the same table as the measured insert but with a different column list.
            // Inserting a forecast for a period that already has a row is ignored, so existing
            // rows change only through the forecast update adapter.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `heatingConsumptions` (`deviceId`,`startDate`,`endDate`,`volumeForecast`,`forecastValue`) VALUES (?,?,?,?,?)"

            // Binds deviceId, startDate, endDate, volumeForecast and forecastValue to positions 1
            // to 5, in that order.
            protected override fun bind(statement: SQLiteStatement, entity: UpdateHeatingConsumptionForecastEntity) {
                statement.bindText(1, entity.deviceId)
                val _tmp: String? = InstantConverter.instantToString(entity.startDate)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp)
                }
                val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp_1)
                }
                val _tmpVolumeForecast: Double? = entity.volumeForecast
                if (_tmpVolumeForecast == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpVolumeForecast)
                }
                val _tmpForecastValue: Double? = entity.forecastValue
                if (_tmpForecastValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpForecastValue)
                }
            }
        }
        this.__updateAdapterOfUpdateHeatingConsumptionEntity = object : EntityDeleteOrUpdateAdapter<UpdateHeatingConsumptionEntity>() {
            // Has eight placeholders: six for SET and two for WHERE. OR ABORT turns a constraint
            // violation into an exception instead of a silent skip.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `heatingConsumptions` SET `deviceId` = ?,`startDate` = ?,`endDate` = ?,`value` = ?,`volume` = ?,`measuredQuality` = ? WHERE `deviceId` = ? AND `startDate` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: UpdateHeatingConsumptionEntity) {
                statement.bindText(1, entity.deviceId)
                val _tmp: String? = InstantConverter.instantToString(entity.startDate)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp)
                }
                val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp_1)
                }
                val _tmpValue: Double? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpValue)
                }
                val _tmpVolume: Double? = entity.volume
                if (_tmpVolume == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpVolume)
                }
                val _tmp_2: String = __MeasuredQuality_enumToString(entity.measuredQuality)
                statement.bindText(6, _tmp_2)
                // Positions 7 and 8 repeat deviceId and startDate for the WHERE clause. Because
                // SET writes the same two values back, the row keeps its key. For example, an
                // entity for device d1 starting at instant t changes only the row holding d1 and
                // t, and if no such row exists nothing changes.
                statement.bindText(7, entity.deviceId)
                val _tmp_3: String? = InstantConverter.instantToString(entity.startDate)
                if (_tmp_3 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_3)
                }
            }
        }
        this.__updateAdapterOfUpdateHeatingConsumptionForecastEntity = object : EntityDeleteOrUpdateAdapter<UpdateHeatingConsumptionForecastEntity>() {
            // Has seven placeholders: five for SET and two for WHERE. value, volume and
            // measuredQuality are absent from SET, so they keep their stored values.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `heatingConsumptions` SET `deviceId` = ?,`startDate` = ?,`endDate` = ?,`volumeForecast` = ?,`forecastValue` = ? WHERE `deviceId` = ? AND `startDate` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: UpdateHeatingConsumptionForecastEntity) {
                statement.bindText(1, entity.deviceId)
                val _tmp: String? = InstantConverter.instantToString(entity.startDate)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp)
                }
                val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp_1)
                }
                val _tmpVolumeForecast: Double? = entity.volumeForecast
                if (_tmpVolumeForecast == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpVolumeForecast)
                }
                val _tmpForecastValue: Double? = entity.forecastValue
                if (_tmpForecastValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpForecastValue)
                }
                // Positions 6 and 7 are the WHERE key, bound from the same deviceId and startDate
                // as positions 1 and 2.
                statement.bindText(6, entity.deviceId)
                val _tmp_2: String? = InstantConverter.instantToString(entity.startDate)
                if (_tmp_2 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_2)
                }
            }
        }
    }

    /**
     * Runs as a write (isReadOnly false) inside a transaction, so the list commits together or not
     * at all if a row throws. Each returned id lines up with the input entity at the same index,
     * and Room reports -1 for a row that OR IGNORE skipped. For example, three entities where the
     * second already exists yield [id1, -1, id3].
     */
    override suspend fun insert(obj: List<UpdateHeatingConsumptionEntity>): List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        val _result: Array<out Long> = __insertAdapterOfUpdateHeatingConsumptionEntity.insertAndReturnIdsArrayBox(_connection, obj);
        // Copies the boxed array into a list sized up front to match the List<Long> return type.
        val _resultList: MutableList<Long> = ArrayList<Long>(_result.size);
        for (_item: Long in _result)         {
            _resultList.add(_item);
        }
        return@performSuspending _resultList;
    }

    /**
     * Follows the same transaction and id rules as insert, applied to the forecast columns.
     */
    override suspend fun insertForecasts(obj: List<UpdateHeatingConsumptionForecastEntity>): List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        val _result: Array<out Long> = __insertAdapterOfUpdateHeatingConsumptionForecastEntity.insertAndReturnIdsArrayBox(_connection, obj);
        val _resultList: MutableList<Long> = ArrayList<Long>(_result.size);
        for (_item: Long in _result)         {
            _resultList.add(_item);
        }
        return@performSuspending _resultList;
    }

    /**
     * handleMultiple runs the update once per entity. Its affected-row count is discarded, so a
     * list whose rows match nothing completes without error.
     */
    override suspend fun update(obj: List<UpdateHeatingConsumptionEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __updateAdapterOfUpdateHeatingConsumptionEntity.handleMultiple(_connection, obj);
    }

    /**
     * Forecast counterpart of update. Because it runs in one transaction, a row that aborts also
     * rolls back the earlier rows of the list.
     */
    override suspend fun updateForecasts(obj: List<UpdateHeatingConsumptionForecastEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __updateAdapterOfUpdateHeatingConsumptionForecastEntity.handleMultiple(_connection, obj);
    }

    /**
     * Runs the base class body inside performInTransactionSuspending. Every statement that body
     * issues on this database joins one transaction, and all of them roll back if any throws.
     */
    override suspend fun insertOrUpdate(objList: List<UpdateHeatingConsumptionEntity>): Unit = performInTransactionSuspending(__db) {
        super@HeatingConsumptionDao_Impl.insertOrUpdate(objList);
    }

    /**
     * Forecast counterpart of insertOrUpdate, with the same single-transaction behaviour.
     */
    override suspend fun insertOrUpdateForecasts(objList: List<UpdateHeatingConsumptionForecastEntity>): Unit = performInTransactionSuspending(__db) {
        super@HeatingConsumptionDao_Impl.insertOrUpdateForecasts(objList);
    }

    override suspend fun getFirstConsumption(deviceId: String): HeatingConsumptionEntity? {
        // Sorting by startDate ascending and keeping one row gives the device's row with the
        // smallest stored startDate; for example, rows starting at t1 < t2 return the t1 row.
        val _sql: String = "SELECT * FROM heatingConsumptions WHERE deviceId = ? ORDER BY startDate ASC LIMIT 1"
        // Runs read-only and outside a transaction, since it issues a single SELECT.
        return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The device id is the only argument and is bound at position 1.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, deviceId)
            // try/finally closes the prepared statement even when a column lookup or a conversion
            // below throws.
            try {
                // Column positions are looked up by name because SELECT * fixes no order.
                // getColumnIndexOrThrow fails at once if the result lacks one of these columns.
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
                val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
                val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
                val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
                // step() returns false when the device has no rows, which yields the null result.
                // One step is enough because of LIMIT 1.
                val _result: HeatingConsumptionEntity?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpStartDate: Instant
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfStartDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfStartDate)
                    }
                    // startDate is required: a NULL column, or text the converter maps to null,
                    // stops the read with an IllegalStateException from error().
                    _tmpStartDate = InstantConverter.fromString(_tmp)
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpEndDate: Instant?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfEndDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfEndDate)
                    }
                    // endDate may be null and is passed through to the entity as null.
                    _tmpEndDate = InstantConverter.fromString(_tmp_1)
                    val _tmpValue: Double?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getDouble(_columnIndexOfValue)
                    }
                    val _tmpVolume: Double?
                    if (_stmt.isNull(_columnIndexOfVolume)) {
                        _tmpVolume = null
                    } else {
                        _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
                    }
                    val _tmpMeasuredQuality: MeasuredQuality
                    val _tmp_2: String
                    // measuredQuality is read with no null check and goes through
                    // measuredQualityFromString, which throws for any text other than the four
                    // constant names.
                    _tmp_2 = _stmt.getText(_columnIndexOfMeasuredQuality)
                    _tmpMeasuredQuality = measuredQualityFromString(_tmp_2)
                    val _tmpVolumeForecast: Double?
                    if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
                        _tmpVolumeForecast = null
                    } else {
                        _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
                    }
                    val _tmpForecastValue: Double?
                    if (_stmt.isNull(_columnIndexOfForecastValue)) {
                        _tmpForecastValue = null
                    } else {
                        _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
                    }
                    // All eight columns map into the full entity, including the forecast columns
                    // that the two write projections fill separately.
                    _result =
                        HeatingConsumptionEntity(
                            deviceId = _tmpDeviceId,
                            startDate = _tmpStartDate,
                            endDate = _tmpEndDate,
                            value = _tmpValue,
                            volume = _tmpVolume,
                            measuredQuality = _tmpMeasuredQuality,
                            volumeForecast = _tmpVolumeForecast,
                            forecastValue = _tmpForecastValue,
                        )
                } else {
                    _result = null
                }
                // This is the value of the try block, so it is returned after finally has closed
                // the statement.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /** Emits null when the device has no consumption, although the declared element type is non-null. */
    override fun observeFirstConsumption(deviceId: String): Flow<HeatingConsumptionEntity> {
        val _sql: String = "SELECT * FROM heatingConsumptions WHERE deviceId = ? ORDER BY startDate ASC LIMIT 1"
        // Re-runs the same query and mapping each time heatingConsumptions changes; changes to
        // other tables do not cause a new emission. The false argument means each run is not
        // wrapped in a transaction.
        return createFlow(__db, false, arrayOf<String>("heatingConsumptions")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, deviceId)
            try {
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
                val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
                val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
                val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
                val _result: HeatingConsumptionEntity?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpStartDate: Instant
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfStartDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfStartDate)
                    }
                    // Same startDate rule as getFirstConsumption, except that here the exception
                    // reaches the Flow's collector instead of a suspend caller.
                    _tmpStartDate = InstantConverter.fromString(_tmp)
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpEndDate: Instant?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfEndDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfEndDate)
                    }
                    _tmpEndDate = InstantConverter.fromString(_tmp_1)
                    val _tmpValue: Double?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getDouble(_columnIndexOfValue)
                    }
                    val _tmpVolume: Double?
                    if (_stmt.isNull(_columnIndexOfVolume)) {
                        _tmpVolume = null
                    } else {
                        _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
                    }
                    val _tmpMeasuredQuality: MeasuredQuality
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfMeasuredQuality)
                    _tmpMeasuredQuality = measuredQualityFromString(_tmp_2)
                    val _tmpVolumeForecast: Double?
                    if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
                        _tmpVolumeForecast = null
                    } else {
                        _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
                    }
                    val _tmpForecastValue: Double?
                    if (_stmt.isNull(_columnIndexOfForecastValue)) {
                        _tmpForecastValue = null
                    } else {
                        _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
                    }
                    _result =
                        HeatingConsumptionEntity(
                            deviceId = _tmpDeviceId,
                            startDate = _tmpStartDate,
                            endDate = _tmpEndDate,
                            value = _tmpValue,
                            volume = _tmpVolume,
                            measuredQuality = _tmpMeasuredQuality,
                            volumeForecast = _tmpVolumeForecast,
                            forecastValue = _tmpForecastValue,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        } as Flow<HeatingConsumptionEntity>
    }

    /**
     * Builds the flow from DeviceConsumptionOutlookQuery instead of inline SQL. It passes the
     * location id, the period, this DAO, both units, the utility type and a trailing 1, in an
     * order that differs from the parameter order, and casts the result to the connection-to-list
     * function that createFlow expects. It watches heatingConsumptions, devices and location,
     * whereas the per-device variant below watches only the first two and passes 0.
     */
    override fun observeConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        utilityTypeHeating: UtilityType,
        unitCubicMeter: DeviceUnit,
        unitLiter: DeviceUnit,
    ): Flow<List<DeviceConsumptionOutlookInPeriodDto>> =
        createFlow(__db, false, arrayOf("heatingConsumptions", "devices", "location"),
            DeviceConsumptionOutlookQuery(locationId, fromDate, toDate, this, unitCubicMeter, unitLiter, utilityTypeHeating, 1)
                as Function1<SQLiteConnection, List<DeviceConsumptionOutlookInPeriodDto>>)

    /** Emits null when the device is not a heating device, although the declared element type is non-null. */
    override fun observeConsumptionOutlookInPeriodForDevice(
        deviceId: String,
        fromDate: Instant,
        toDate: Instant,
        utilityTypeHeating: UtilityType,
        unitCubicMeter: DeviceUnit,
        unitLiter: DeviceUnit,
    ): Flow<DeviceConsumptionOutlookInPeriodDto> =
        createFlow(__db, false, arrayOf("heatingConsumptions", "devices"),
            DeviceConsumptionOutlookQuery(deviceId, fromDate, toDate, this, unitCubicMeter, unitLiter, utilityTypeHeating, 0)
                as Function1<SQLiteConnection, DeviceConsumptionOutlookInPeriodDto>)

    /**
     * Stores each MeasuredQuality as its constant name. The when has no else, so adding a constant
     * fails to compile until a branch is added here, and measuredQualityFromString needs the
     * matching branch too.
     */
    private fun __MeasuredQuality_enumToString(value: MeasuredQuality): String {
        val _result: String = when (value) {
            MeasuredQuality.NONE -> "NONE"
            MeasuredQuality.MEASURED -> "MEASURED"
            MeasuredQuality.ESTIMATED -> "ESTIMATED"
            MeasuredQuality.FORECAST -> "FORECAST"
        }
        return _result
    }

    public companion object {
        /**
         * Inverse of the private enumToString; for example, ESTIMATED maps back to
         * MeasuredQuality.ESTIMATED, while lowercase estimated throws IllegalArgumentException.
         */
        public fun measuredQualityFromString(value: String): MeasuredQuality {
            val _result: MeasuredQuality = when (value) {
                "NONE" -> MeasuredQuality.NONE
                "MEASURED" -> MeasuredQuality.MEASURED
                "ESTIMATED" -> MeasuredQuality.ESTIMATED
                "FORECAST" -> MeasuredQuality.FORECAST
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
            return _result
        }

        /**
         * Writes each UtilityType as its constant name; for example, DISTRICT_HEATING becomes
         * DISTRICT_HEATING. As an exhaustive when, it fails to compile if a constant is added
         * without a branch.
         */
        public fun utilityTypeToString(value: UtilityType): String {
            val _result: String = when (value) {
                UtilityType.WATER -> "WATER"
                UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
                UtilityType.GAS -> "GAS"
                UtilityType.ELECTRICITY -> "ELECTRICITY"
            }
            return _result
        }

        /**
         * Uses the same name-as-text mapping for DeviceUnit and covers all five units, with no
         * else branch.
         */
        public fun deviceUnitToString(value: DeviceUnit): String {
            val _result: String = when (value) {
                DeviceUnit.LITER -> "LITER"
                DeviceUnit.CUBIC_METER -> "CUBIC_METER"
                DeviceUnit.KWH -> "KWH"
                DeviceUnit.MWH -> "MWH"
                DeviceUnit.GJ -> "GJ"
            }
            return _result
        }

        /**
         * Returns an empty list because InstantConverter is called directly by name, so this DAO
         * needs no converter instances supplied by the database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
