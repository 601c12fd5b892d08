/*
 * Prepares the captured SQL on the SQLiteConnection passed to invoke, binds each string argument
 * as text, steps once and closes the statement, then returns Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

class StringArgsStatementLambda(
    private val sql: String,
    private val args: Array<String>,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        val db = p0 as SQLiteConnection
        if (mode == 0) {
            val statement = db.prepare(sql)
            try {
                // Parameter positions start at 1, so args[0] binds to parameter 1.
                for (iArg in args.indices) {
                    statement.bindText(iArg + 1, args[iArg])
                }
                // A single step runs the statement, and no result rows are read.
                statement.step()
            } finally {
                statement.close()
            }
            return Unit
        }
        val statement = db.prepare(sql)
        try {
            for (iArg in args.indices) {
                statement.bindText(iArg + 1, args[iArg])
            }
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
