/*
 * Runs one UPDATE on the electricityConsumptionSynchronisationState table over a given connection,
 * writing the text form of state into one column of the row whose deviceId matches. caseIndex
 * picks the column, and each branch prepares, binds, steps and closes its own statement. Only the
 * variableConsumptionState branch returns how many rows changed; the others return Unit.
 */
package app.database.lambdas

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao_Impl
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState

/**
 * Updates one synchronisation state column of a device, chosen by [caseIndex].
 */
class ElectricityConsumptionSyncStateUpdate(
    dao: ElectricityConsumptionSynchronisationStateDao_Impl,
    val state: DeviceSynchronisationState,
    val deviceId: String,
    val caseIndex: Int
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(_connection: SQLiteConnection): Any? {
        // 0 sets consumptionState, 1 sets variableForecastState and 2 sets
        // variableConsumptionState; every other value, such as 3 or -1, falls through to
        // forecastState.
        when (caseIndex) {
            0 -> {
                val _sql: String = "UPDATE electricityConsumptionSynchronisationState SET consumptionState = ? WHERE deviceId = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // with brings the DAO companion's stateToString extension into scope, turning
                    // the state into the text bound as parameter 1.
                    val _tmp: String = with(ElectricityConsumptionSynchronisationStateDao_Impl) { state.stateToString() }
                    _stmt.bindText(_argIndex, _tmp)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, deviceId)
                    // A single step executes the UPDATE; its returned flag is ignored, and a
                    // deviceId with no row simply changes nothing.
                    _stmt.step()
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val _sql: String = "UPDATE electricityConsumptionSynchronisationState SET variableForecastState = ? WHERE deviceId = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String = with(ElectricityConsumptionSynchronisationStateDao_Impl) { state.stateToString() }
                    _stmt.bindText(_argIndex, _tmp)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, deviceId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            2 -> {
                val _sql: String = "UPDATE electricityConsumptionSynchronisationState SET variableConsumptionState = ? WHERE deviceId = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String = with(ElectricityConsumptionSynchronisationStateDao_Impl) { state.stateToString() }
                    _stmt.bindText(_argIndex, _tmp)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, deviceId)
                    _stmt.step()
                    // getTotalChangedRows reads the connection's count of rows changed by this
                    // UPDATE, e.g. 0 for an unknown deviceId. The return still passes through
                    // finally, so the statement is closed only after the count is taken.
                    return getTotalChangedRows(_connection)
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _sql: String = "UPDATE electricityConsumptionSynchronisationState SET forecastState = ? WHERE deviceId = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String = with(ElectricityConsumptionSynchronisationStateDao_Impl) { state.stateToString() }
                    _stmt.bindText(_argIndex, _tmp)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, deviceId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
        }
    }
}
