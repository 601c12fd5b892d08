/*
 * Stores and reads rows of the legalAgreementActions table through Room. Writes go through one
 * shared insert adapter that binds an entity's four fields in column order. Reads prepare a
 * SELECT, map the first row back into a LegalAgreementActionEntity and close the statement. Every
 * call runs inside performSuspending, with reads marked read-only and writes run in a transaction.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import kotlin.reflect.KClass

@Suppress("Unused", "UNCHECKED_CAST")
public class LegalAgreementActionDao_Impl(
    private val __db: RoomDatabase,
) : LegalAgreementActionDao {
    /**
     * Because legalAgreementId is the primary key, OR REPLACE keeps at most one row per agreement
     * id: inserting agreement "A" for user "u2" overwrites an existing "A" row of user "u1".
     */
    private val insertAdapter: EntityInsertAdapter<LegalAgreementActionEntity> = object : EntityInsertAdapter<LegalAgreementActionEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `legalAgreementActions` (`legalAgreementId`,`userId`,`date`,`state`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LegalAgreementActionEntity) {
            statement.bindText(1, entity.legalAgreementId)
            statement.bindText(2, entity.userId)
            // A null from the converter is bound as SQL NULL, but both read methods apply !! to
            // the converted date, so reading such a row throws.
            val _tmp: String? = InstantConverter.instantToString(entity.date)
            if (_tmp == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp)
            }
            // The Int state is widened to a 64-bit value here and narrowed back with toInt on
            // read.
            statement.bindLong(4, entity.state.toLong())
        }
    }

    public override suspend fun addLegalAgreementAction(legalAgreementAction: LegalAgreementActionEntity): Unit = performSuspending(__db, false, true) { _connection ->
        insertAdapter.insert(_connection, legalAgreementAction)
    }

    public override suspend fun getLatestLegalAgreementActionForUser(): LegalAgreementActionEntity? {
        // With no WHERE clause this returns the newest row across every user, or null on an empty
        // table; DESC sorts the text InstantConverter stored, not parsed instants.
        val _sql: String = "SELECT * FROM legalAgreementActions ORDER BY date DESC LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement even when a column lookup or the date
            // conversion throws.
            try {
                // Columns are found by name because SELECT * leaves their order to the table; a
                // missing column throws.
                val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _result: LegalAgreementActionEntity?
                if (_stmt.step()) {
                    _result = LegalAgreementActionEntity(
                        legalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId),
                        userId = _stmt.getText(_columnIndexOfUserId),
                        date = InstantConverter.fromString(_stmt.getText(_columnIndexOfDate))!!,
                        state = _stmt.getLong(_columnIndexOfState).toInt()
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getLatestLegalAgreementActionForUserById(
        userId: String,
        agreementID: String,
    ): LegalAgreementActionEntity? {
        // Since legalAgreementId is the primary key, at most one row can match, so ORDER BY and
        // LIMIT 1 pick among zero or one rows.
        val _sql: String = "SELECT * FROM legalAgreementActions WHERE userId = ? AND legalAgreementId = ? ORDER BY date DESC LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // userId fills the first placeholder and agreementID the second, matching the
                // WHERE order.
                _stmt.bindText(_argIndex, userId)
                _argIndex = 2
                _stmt.bindText(_argIndex, agreementID)
                val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _result: LegalAgreementActionEntity?
                if (_stmt.step()) {
                    _result = LegalAgreementActionEntity(
                        legalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId),
                        userId = _stmt.getText(_columnIndexOfUserId),
                        date = InstantConverter.fromString(_stmt.getText(_columnIndexOfDate))!!,
                        state = _stmt.getLong(_columnIndexOfState).toInt()
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The whole list is written in one transaction; entries sharing a legalAgreementId replace
     * each other, so the last one wins, and an empty list writes nothing.
     */
    public override suspend fun insertLegalAgreementActions(legalAgreementActions: List<LegalAgreementActionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        insertAdapter.insert(_connection, legalAgreementActions)
    }

    public companion object {
        /**
         * Empty because InstantConverter is called directly by name, not supplied as a converter
         * instance.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
