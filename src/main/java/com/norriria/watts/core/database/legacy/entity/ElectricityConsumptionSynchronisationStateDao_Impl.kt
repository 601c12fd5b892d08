/*
 * Stores and reads per-device synchronisation states for four kinds of electricity data (base and
 * variable consumption, base and variable forecast) in one SQLite table through Room. Each state
 * is saved as text by the companion's stateToString and read back by stringToState, so both
 * mappings must stay in step with DeviceSynchronisationState. Writes go through performSuspending
 * on a writable connection inside a transaction. The two insertOrUpdate overrides wrap the parent
 * class's logic in one transaction. Reads either run once or, through createFlow, run again each
 * time the table changes.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint:standard:annotation", "ktlint:standard:filename")
public class ElectricityConsumptionSynchronisationStateDao_Impl(
    __db: RoomDatabase,
) : ElectricityConsumptionSynchronisationStateDao() {
    /**
     * The database that every statement in this class is prepared against.
     */
    private val __db: RoomDatabase

    /**
     * Uses INSERT OR IGNORE, so inserting an entity whose deviceId already has a row leaves the
     * existing row untouched instead of replacing it or failing.
     */
    public val __insertAdapterOfElectricityConsumptionSynchronisationStateEntity:
        EntityInsertAdapter<ElectricityConsumptionSynchronisationStateEntity>

    /**
     * Rewrites every column of the row matched by deviceId; OR ABORT makes a constraint violation
     * stop the statement with an error.
     */
    public val __deleteOrUpdateAdapterOfElectricityConsumptionSynchronisationStateEntity:
        EntityDeleteOrUpdateAdapter<ElectricityConsumptionSynchronisationStateEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfElectricityConsumptionSynchronisationStateEntity =
            object : EntityInsertAdapter<ElectricityConsumptionSynchronisationStateEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `electricityConsumptionSynchronisationState` (`deviceId`,`consumptionState`,`variableConsumptionState`,`forecastState`,`variableForecastState`) VALUES (?,?,?,?,?)"

                // Parameter positions must follow the column order in createQuery; each enum state
                // is bound as its text name.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ElectricityConsumptionSynchronisationStateEntity,
                ) {
                    statement.bindText(1, entity.deviceId)
                    statement.bindText(2, entity.consumptionState.stateToString())
                    statement.bindText(3, entity.variableConsumptionState.stateToString())
                    statement.bindText(4, entity.forecastState.stateToString())
                    statement.bindText(5, entity.variableForecastState.stateToString())
                }
            }
        this.__deleteOrUpdateAdapterOfElectricityConsumptionSynchronisationStateEntity =
            object : EntityDeleteOrUpdateAdapter<ElectricityConsumptionSynchronisationStateEntity>() {
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `electricityConsumptionSynchronisationState` SET `deviceId` = ?,`consumptionState` = ?,`variableConsumptionState` = ?,`forecastState` = ?,`variableForecastState` = ? WHERE `deviceId` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ElectricityConsumptionSynchronisationStateEntity,
                ) {
                    statement.bindText(1, entity.deviceId)
                    statement.bindText(2, entity.consumptionState.stateToString())
                    statement.bindText(3, entity.variableConsumptionState.stateToString())
                    statement.bindText(4, entity.forecastState.stateToString())
                    statement.bindText(5, entity.variableForecastState.stateToString())
                    // The WHERE key comes from the same field as the new deviceId value, so update
                    // can change the state columns but can never move a row to a different
                    // deviceId.
                    statement.bindText(6, entity.deviceId)
                }
            }
    }

    /**
     * Removes the state rows of devices marked temporary (isTemporary = 1) in the given
     * installation. The argument is matched against devices.installationId by a subquery on the
     * devices table.
     */
    public override suspend fun deleteSynchronisationStatusesForTemporaryDevices(locationId: String) {
        val _action: (SQLiteConnection) -> Unit = { _connection ->
            val _sql: String =
                "DELETE FROM electricityConsumptionSynchronisationState WHERE electricityConsumptionSynchronisationState.deviceId IN (SELECT devices.deviceId FROM devices WHERE devices.installationId = ? AND devices.isTemporary = 1)"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, locationId)
                _stmt.step()
            }
        }
        // Arguments are the database, read-only = false and in-transaction = true, so the delete
        // runs on a writer connection inside a transaction.
        return performSuspending(__db, false, true, _action)
    }

    /**
     * Returns null when the device has no row; deviceId is the primary key, so at most one row can
     * match.
     */
    public override suspend fun getElectricityConsumptionForDevice(deviceId: String): ElectricityConsumptionSynchronisationStateEntity? {
        val _sql: String =
            "SELECT * FROM electricityConsumptionSynchronisationState WHERE electricityConsumptionSynchronisationState.deviceId = ? LIMIT 1"
        // Read-only and without a transaction, because this only runs a single SELECT.
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deviceId)
                // Columns are found by name rather than position, so the column order of SELECT *
                // does not matter; a missing column throws before any row is read.
                val _columnIndexOfDeviceId: Int =
                    getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfConsumptionState: Int =
                    getColumnIndexOrThrow(_stmt, "consumptionState")
                val _columnIndexOfVariableConsumptionState: Int =
                    getColumnIndexOrThrow(_stmt, "variableConsumptionState")
                val _columnIndexOfForecastState: Int =
                    getColumnIndexOrThrow(_stmt, "forecastState")
                val _columnIndexOfVariableForecastState: Int =
                    getColumnIndexOrThrow(_stmt, "variableForecastState")
                val _result: ElectricityConsumptionSynchronisationStateEntity?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpConsumptionState: DeviceSynchronisationState
                    // stringToState throws on text it does not know, so one bad stored value makes
                    // the whole read fail instead of returning null.
                    _tmpConsumptionState = stringToState(_stmt.getText(_columnIndexOfConsumptionState))
                    val _tmpVariableConsumptionState: DeviceSynchronisationState
                    _tmpVariableConsumptionState = stringToState(_stmt.getText(_columnIndexOfVariableConsumptionState))
                    val _tmpForecastState: DeviceSynchronisationState
                    _tmpForecastState = stringToState(_stmt.getText(_columnIndexOfForecastState))
                    val _tmpVariableForecastState: DeviceSynchronisationState
                    _tmpVariableForecastState = stringToState(_stmt.getText(_columnIndexOfVariableForecastState))
                    _result =
                        ElectricityConsumptionSynchronisationStateEntity(
                            deviceId = _tmpDeviceId,
                            consumptionState = _tmpConsumptionState,
                            variableConsumptionState = _tmpVariableConsumptionState,
                            forecastState = _tmpForecastState,
                            variableForecastState = _tmpVariableForecastState,
                        )
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Unlike getElectricityConsumptionForDevice, a missing row is not reported as null: the query
     * calls error(), and the resulting IllegalStateException reaches the flow's collector. This
     * happens when the row is absent at the start or is deleted later.
     */
    public override fun observeElectricityConsumptionForDevice(deviceId: String): Flow<ElectricityConsumptionSynchronisationStateEntity> {
        val _sql: String =
            "SELECT * FROM electricityConsumptionSynchronisationState WHERE electricityConsumptionSynchronisationState.deviceId = ? LIMIT 1"
        // The flow depends on the whole table, so a change to any device's row runs this query
        // again, even when this device's row has not changed.
        return createFlow(
            __db,
            false,
            arrayOf<String>("electricityConsumptionSynchronisationState"),
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deviceId)
                val _columnIndexOfDeviceId: Int =
                    getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfConsumptionState: Int =
                    getColumnIndexOrThrow(_stmt, "consumptionState")
                val _columnIndexOfVariableConsumptionState: Int =
                    getColumnIndexOrThrow(_stmt, "variableConsumptionState")
                val _columnIndexOfForecastState: Int =
                    getColumnIndexOrThrow(_stmt, "forecastState")
                val _columnIndexOfVariableForecastState: Int =
                    getColumnIndexOrThrow(_stmt, "variableForecastState")
                val _result: ElectricityConsumptionSynchronisationStateEntity
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpConsumptionState: DeviceSynchronisationState
                    _tmpConsumptionState = stringToState(_stmt.getText(_columnIndexOfConsumptionState))
                    val _tmpVariableConsumptionState: DeviceSynchronisationState
                    _tmpVariableConsumptionState = stringToState(_stmt.getText(_columnIndexOfVariableConsumptionState))
                    val _tmpForecastState: DeviceSynchronisationState
                    _tmpForecastState = stringToState(_stmt.getText(_columnIndexOfForecastState))
                    val _tmpVariableForecastState: DeviceSynchronisationState
                    _tmpVariableForecastState = stringToState(_stmt.getText(_columnIndexOfVariableForecastState))
                    _result =
                        ElectricityConsumptionSynchronisationStateEntity(
                            deviceId = _tmpDeviceId,
                            consumptionState = _tmpConsumptionState,
                            variableConsumptionState = _tmpVariableConsumptionState,
                            forecastState = _tmpForecastState,
                            variableForecastState = _tmpVariableForecastState,
                        )
                } else {
                    error("Expected at least one result")
                }
                _result
            }
        }
    }

    /**
     * Changes only consumptionState; when the device has no row, nothing is updated and no error
     * is raised.
     */
    public override suspend fun setBaseEnergyConsumptionSynchronisationState(deviceId: String, state: DeviceSynchronisationState) {
        val _action: (SQLiteConnection) -> Unit = { _connection ->
            val _sql: String =
                "UPDATE electricityConsumptionSynchronisationState SET consumptionState = ? WHERE deviceId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp: String = state.stateToString()
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 2
                _stmt.bindText(_argIndex, deviceId)
                _stmt.step()
            }
        }
        return performSuspending(__db, false, true, _action)
    }

    /**
     * Changes only forecastState; a deviceId with no row is silently ignored.
     */
    public override suspend fun setBaseEnergyForecastSynchronisationState(
        deviceId: String,
        state: DeviceSynchronisationState,
    ) {
        val _action: (SQLiteConnection) -> Unit = { _connection ->
            val _sql: String =
                "UPDATE electricityConsumptionSynchronisationState SET forecastState = ? WHERE deviceId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp: String = state.stateToString()
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 2
                _stmt.bindText(_argIndex, deviceId)
                _stmt.step()
            }
        }
        return performSuspending(__db, false, true, _action)
    }

    /**
     * Unlike the other three setters, this one reports its effect. It returns the number of rows
     * changed: 0 when the device has no row and 1 when it has one, because deviceId is the key.
     */
    public override suspend fun setVariableEnergyConsumptionSynchronisationState(
        deviceId: String,
        state: DeviceSynchronisationState,
    ): Int {
        val _action: (SQLiteConnection) -> Int = { _connection ->
            val _sql: String =
                "UPDATE electricityConsumptionSynchronisationState SET variableConsumptionState = ? WHERE deviceId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp: String = state.stateToString()
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 2
                _stmt.bindText(_argIndex, deviceId)
                _stmt.step()
            }
            // Number of rows changed by the update
            getTotalChangedRows(_connection)
        }
        return performSuspending(__db, false, true, _action)
    }

    /**
     * Changes only variableForecastState; a deviceId with no row is silently ignored.
     */
    public override suspend fun setVariableEnergyForecastSynchronisationState(
        deviceId: String,
        state: DeviceSynchronisationState,
    ) {
        val _action: (SQLiteConnection) -> Unit = { _connection ->
            val _sql: String =
                "UPDATE electricityConsumptionSynchronisationState SET variableForecastState = ? WHERE deviceId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp: String = state.stateToString()
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 2
                _stmt.bindText(_argIndex, deviceId)
                _stmt.step()
            }
        }
        return performSuspending(__db, false, true, _action)
    }

    /**
     * Inserts one row through the OR IGNORE adapter and returns the id that the adapter reports.
     */
    public override suspend fun insert(obj: ElectricityConsumptionSynchronisationStateEntity): Long = performSuspending(__db,
            false, true) { _connection -> __insertAdapterOfElectricityConsumptionSynchronisationStateEntity.insertAndReturnId(_connection, obj)
    }

    /**
     * Runs the parent class's insertOrUpdate inside one transaction, so the DAO calls it makes
     * commit or roll back together.
     */
    public override suspend fun insertOrUpdate(obj: ElectricityConsumptionSynchronisationStateEntity) {
        performInTransactionSuspending(__db) {
            super@ElectricityConsumptionSynchronisationStateDao_Impl.insertOrUpdate(obj)
        }
    }

    /**
     * Matches the row by deviceId; an entity with no stored row changes nothing.
     */
    public override suspend fun update(obj: ElectricityConsumptionSynchronisationStateEntity) {
        val _action: (SQLiteConnection) -> Unit = { _connection ->
            __deleteOrUpdateAdapterOfElectricityConsumptionSynchronisationStateEntity.handle(_connection, obj)
        }
        return performSuspending(__db, false, true, _action)
    }

    /**
     * Returns one id per input entity, in the order of the list, all inserted in the same
     * transaction.
     */
    public override suspend fun insert(obj: List<ElectricityConsumptionSynchronisationStateEntity>): List<Long> = performSuspending(__db,
            false, true) { _connection -> __insertAdapterOfElectricityConsumptionSynchronisationStateEntity.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The list variant of the parent's insertOrUpdate, also run inside a single transaction.
     */
    public override suspend fun insertOrUpdate(objList: List<ElectricityConsumptionSynchronisationStateEntity>) {
        performInTransactionSuspending(__db) {
            super@ElectricityConsumptionSynchronisationStateDao_Impl.insertOrUpdate(objList)
        }
    }

    /**
     * Runs the update statement once per entity in a single transaction, so a failure part-way
     * rolls back the earlier updates.
     */
    public override suspend fun update(obj: List<ElectricityConsumptionSynchronisationStateEntity>) {
        val _action: (SQLiteConnection) -> Unit = { _connection ->
            __deleteOrUpdateAdapterOfElectricityConsumptionSynchronisationStateEntity.handleMultiple(_connection, obj)
        }
        return performSuspending(__db, false, true, _action)
    }

    public companion object {
        /**
         * Empty because enum values are converted by the two companion functions below, not by
         * registered type converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Maps each constant to its own name, for example SUCCEEDED becomes "SUCCEEDED". The when
         * has no else branch, so adding a constant to the enum stops this from compiling until it
         * is mapped.
         */
        public fun DeviceSynchronisationState.stateToString(): String {
            val _tmp: String = when (this) {
                DeviceSynchronisationState.IN_PROGRESS -> "IN_PROGRESS"
                DeviceSynchronisationState.SUCCEEDED -> "SUCCEEDED"
                DeviceSynchronisationState.FAILED -> "FAILED"
            }
            return _tmp
        }

        /**
         * The inverse of stateToString, using an exact, case-sensitive match: "SUCCEEDED" gives
         * SUCCEEDED, but "succeeded" or an empty string throws IllegalArgumentException.
         */
        public fun stringToState(value: String): DeviceSynchronisationState {
            val _tmp: DeviceSynchronisationState = when (value) {
                "IN_PROGRESS" -> DeviceSynchronisationState.IN_PROGRESS
                "SUCCEEDED" -> DeviceSynchronisationState.SUCCEEDED
                "FAILED" -> DeviceSynchronisationState.FAILED
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
            return _tmp
        }
    }
}
