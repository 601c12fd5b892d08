/*
 * Prepares a SQL string, binds text values to it and executes it once on a given SQLite
 * connection.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

internal class StatementRunnerLambda(
    private val sql: String,
    private val firstArg: String,
    private val args: Array<String>,
    private val type: Int,  // 0=DeviceConfigurationsDao, 1=DevicesDao, else=SubscriptionsDao
) : (SQLiteConnection) -> Unit {
    /**
     * All three branches perform the same steps, so the type code does not change the result.
     */
    override fun invoke(connection: SQLiteConnection) {
        when (type) {
            0 -> {
                // The statement must be closed on every path, which the finally block below
                // ensures.
                val stmt = connection.prepare(sql)
                try {
                    // Indexes are 1-based; firstArg always takes index 1, so sql needs 1 +
                    // args.size placeholders.
                    stmt.bindText(1, firstArg)
                    for ((i, arg) in args.withIndex()) {
                        // Example: args ["b", "c"] bind to indexes 2 and 3.
                        stmt.bindText(i + 2, arg)
                    }
                    // Steps only once, so only the first result row would be reached.
                    stmt.step()
                } finally {
                    // Runs even if a bind or step throws, so the statement is released.
                    stmt.close()
                }
            }
            1 -> {
                val stmt = connection.prepare(sql)
                try {
                    stmt.bindText(1, firstArg)
                    for ((i, arg) in args.withIndex()) {
                        stmt.bindText(i + 2, arg)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val stmt = connection.prepare(sql)
                try {
                    stmt.bindText(1, firstArg)
                    for ((i, arg) in args.withIndex()) {
                        stmt.bindText(i + 2, arg)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
