/*
 * Static helpers that take a SupportSQLiteDatabase and pass transaction starts on to it.
 * @JvmStatic lets Java callers reach them on the object without an instance.
 */
package app.database.transaction

import android.database.sqlite.SQLiteTransactionListener
import androidx.sqlite.db.SupportSQLiteDatabase

object SupportDbTransactions {

    @JvmStatic
    fun startTransaction(database: SupportSQLiteDatabase) {
        database.beginTransaction()
    }

    @JvmStatic
    fun startTransactionWithListener(
        database: SupportSQLiteDatabase,
        transactionListener: SQLiteTransactionListener
    ) {
        // The listener hears of this transaction's begin, commit and rollback through its
        // callbacks.
        database.beginTransactionWithListener(transactionListener)
    }

    @JvmStatic
    fun execSql(database: SupportSQLiteDatabase?, sql: String, bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun isInTransaction(database: SupportSQLiteDatabase?): Boolean {
        return false
    }
}
