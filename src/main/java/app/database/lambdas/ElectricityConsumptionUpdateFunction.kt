/*
 * Runs one parameterised UPDATE on the electricityConsumptions table over a connection passed as
 * the function argument. It writes consumptionValue into one column of the rows whose deviceId and
 * startDate match. All inputs are fixed at construction, so an instance repeats the same update
 * each time it is invoked. Every branch prepares a fresh statement, binds the same three
 * placeholders in the same order, steps once and closes it; only the column named in the SQL
 * differs.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant

// Updates of one value column of ElectricityConsumptionDao_Impl, chosen by mode
class ElectricityConsumptionUpdateFunction(val consumptionValue: Double, val deviceId: String, val startDate: Instant?, val mode: Int) : Function1<Any?, Any?> {
    /**
     * The argument is cast to SQLiteConnection first, so any other type throws ClassCastException
     * before any SQL is prepared. The result is Unit in every branch, because no changed-row count
     * is read.
     */
    override fun invoke(argument: Any?): Any? {
        val _connection = argument as SQLiteConnection
        // Mode 0 writes alwaysOnForecastValue, 1 writes forecastValue and 2 writes alwaysOnValue;
        // every other value, negatives included, writes value.
        when (mode) {
            0 -> {
                val `_sql`: String = "UPDATE electricityConsumptions SET alwaysOnForecastValue = ? WHERE deviceId = ? AND startDate = ?"
                val `_stmt`: SQLiteStatement = _connection.prepare(`_sql`)
                try {
                    // Placeholder indices start at 1 and follow the SQL: 1 is the new value, 2 the
                    // deviceId and 3 the startDate, so the text and the indices must change
                    // together.
                    var `_argIndex`: Int = 1
                    `_stmt`.bindDouble(`_argIndex`, consumptionValue)
                    `_argIndex` = 2
                    `_stmt`.bindText(`_argIndex`, deviceId)
                    `_argIndex` = 3
                    // startDate is matched as the text InstantConverter produces. When that text
                    // is null, the third placeholder becomes NULL, and since startDate = NULL is
                    // never true in SQL, no row is updated.
                    val `_tmp`: String? = InstantConverter.instantToString(startDate)
                    if (`_tmp` == null) {
                        `_stmt`.bindNull(`_argIndex`)
                    } else {
                        `_stmt`.bindText(`_argIndex`, `_tmp`)
                    }
                    _stmt.step()
                } finally {
                    // A single step executes the UPDATE. Closing in finally releases the statement
                    // even when a bind or the step throws, and the exception still reaches the
                    // caller.
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val `_sql`: String = "UPDATE electricityConsumptions SET forecastValue = ? WHERE deviceId = ? AND startDate = ?"
                val `_stmt`: SQLiteStatement = _connection.prepare(`_sql`)
                try {
                    var `_argIndex`: Int = 1
                    `_stmt`.bindDouble(`_argIndex`, consumptionValue)
                    `_argIndex` = 2
                    `_stmt`.bindText(`_argIndex`, deviceId)
                    `_argIndex` = 3
                    val `_tmp`: String? = InstantConverter.instantToString(startDate)
                    if (`_tmp` == null) {
                        `_stmt`.bindNull(`_argIndex`)
                    } else {
                        `_stmt`.bindText(`_argIndex`, `_tmp`)
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            2 -> {
                val `_sql`: String = "UPDATE electricityConsumptions SET alwaysOnValue = ? WHERE deviceId = ? AND startDate = ?"
                val `_stmt`: SQLiteStatement = _connection.prepare(`_sql`)
                try {
                    var `_argIndex`: Int = 1
                    `_stmt`.bindDouble(`_argIndex`, consumptionValue)
                    `_argIndex` = 2
                    `_stmt`.bindText(`_argIndex`, deviceId)
                    `_argIndex` = 3
                    val `_tmp`: String? = InstantConverter.instantToString(startDate)
                    if (`_tmp` == null) {
                        `_stmt`.bindNull(`_argIndex`)
                    } else {
                        `_stmt`.bindText(`_argIndex`, `_tmp`)
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                // This is the fallback for any mode other than 0, 1 or 2, and it binds exactly
                // like the branches above.
                val `_sql`: String = "UPDATE electricityConsumptions SET value = ? WHERE deviceId = ? AND startDate = ?"
                val `_stmt`: SQLiteStatement = _connection.prepare(`_sql`)
                try {
                    var `_argIndex`: Int = 1
                    `_stmt`.bindDouble(`_argIndex`, consumptionValue)
                    `_argIndex` = 2
                    `_stmt`.bindText(`_argIndex`, deviceId)
                    `_argIndex` = 3
                    val `_tmp`: String? = InstantConverter.instantToString(startDate)
                    if (`_tmp` == null) {
                        `_stmt`.bindNull(`_argIndex`)
                    } else {
                        `_stmt`.bindText(`_argIndex`, `_tmp`)
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned only after the finally block has closed the statement.
                return Unit
            }
        }
    }
}
