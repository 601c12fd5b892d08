/*
 * Reads privacy policy data over a connection passed as the function argument, filtering on the
 * locale, legalAgreementId and id given at construction. Mode 0 returns at most one
 * PrivacyPolicyEntity, or null. Any other mode returns every matching PrivacyPolicyTextEntity as a
 * list, with id matched against the policyId column. Both branches prepare a fresh statement, bind
 * the same three values in the same order, map columns by name and close the statement in finally.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyTextEntity
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant

// Queries for PrivacyPolicyDao_Impl; mode 0 loads the policy, any other mode its texts
class PrivacyPolicyQueryFunction(val locale: String, val legalAgreementId: String, val id: Int, val mode: Int) : Function1<Any?, Any?> {
    /**
     * argument must be a SQLiteConnection in both branches; otherwise the cast throws
     * ClassCastException before anything is prepared.
     */
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val _connection = argument as SQLiteConnection
                val `_sql`: String = "SELECT * FROM privacyPolicy WHERE locale = ? AND legalAgreementId = ? AND id = ?"
                val `_stmt`: SQLiteStatement = _connection.prepare(`_sql`)
                try {
                    var _argIndex: Int = 1
                    `_stmt`.bindText(_argIndex, locale)
                    _argIndex = 2
                    `_stmt`.bindText(_argIndex, legalAgreementId)
                    _argIndex = 3
                    // id is widened to Long for binding, so every Int value binds unchanged.
                    `_stmt`.bindLong(_argIndex, id.toLong())
                    // Columns are found by name, so the column order of SELECT * does not matter,
                    // but a table lacking any of these names makes the lookup throw.
                    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(`_stmt`, "locale")
                    val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(`_stmt`, "legalAgreementId")
                    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(`_stmt`, "version")
                    val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(`_stmt`, "releaseDate")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(`_stmt`, "name")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(`_stmt`, "type")
                    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(`_stmt`, "isActive")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(`_stmt`, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(`_stmt`, "title")
                    // Only the first row is read: if several rows match, the rest are ignored, and
                    // if no row matches the result is null.
                    val _result: PrivacyPolicyEntity?
                    if (_stmt.step()) {
                        val _tmpLocale: String
                        _tmpLocale = `_stmt`.getText(_columnIndexOfLocale)
                        val _tmpLegalAgreementId: String
                        _tmpLegalAgreementId = `_stmt`.getText(_columnIndexOfLegalAgreementId)
                        val _tmpVersion: String
                        _tmpVersion = `_stmt`.getText(_columnIndexOfVersion)
                        val _tmpReleaseDate: Instant
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                            _tmp = null
                        } else {
                            _tmp = `_stmt`.getText(_columnIndexOfReleaseDate)
                        }
                        // A NULL releaseDate column, or text that InstantConverter.fromString
                        // turns into null, aborts the read with IllegalStateException, since the
                        // entity needs a non-null Instant.
                        val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
                        if (_tmp_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        }
                        _tmpReleaseDate = _tmp_1
                        val _tmpName: String
                        _tmpName = `_stmt`.getText(_columnIndexOfName)
                        val _tmpType: Int
                        // type and id are read as Long and narrowed with toInt, which keeps only
                        // the low 32 bits, so values outside the Int range come back wrapped.
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpIsActive: Boolean
                        // isActive is stored as an integer: 0 is false and any nonzero value is
                        // true.
                        _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpTitle: String
                        _tmpTitle = `_stmt`.getText(_columnIndexOfTitle)
                        _result = PrivacyPolicyEntity(_tmpLocale, _tmpLegalAgreementId, _tmpVersion, _tmpReleaseDate, _tmpName, _tmpType, _tmpIsActive, _tmpId, _tmpTitle)
                    } else {
                        _result = null
                    }
                    // Returning inside try still runs finally, so the statement is closed before
                    // the caller gets the entity.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _connection = argument as SQLiteConnection
                // The third placeholder here is matched against policyId, not the text's own id,
                // so it selects the texts that belong to the policy with that id.
                val `_sql`: String = "SELECT * FROM privacyPolicyText WHERE locale = ? AND legalAgreementId = ? AND policyId = ?"
                val `_stmt`: SQLiteStatement = _connection.prepare(`_sql`)
                try {
                    var _argIndex: Int = 1
                    `_stmt`.bindText(_argIndex, locale)
                    _argIndex = 2
                    `_stmt`.bindText(_argIndex, legalAgreementId)
                    _argIndex = 3
                    `_stmt`.bindLong(_argIndex, id.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(`_stmt`, "id")
                    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(`_stmt`, "locale")
                    val _columnIndexOfHeader: Int = getColumnIndexOrThrow(`_stmt`, "header")
                    val _columnIndexOfBody: Int = getColumnIndexOrThrow(`_stmt`, "body")
                    val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(`_stmt`, "legalAgreementId")
                    val _columnIndexOfPolicyId: Int = getColumnIndexOrThrow(`_stmt`, "policyId")
                    val _result: MutableList<PrivacyPolicyTextEntity> = mutableListOf<PrivacyPolicyTextEntity>()
                    // All matching rows become entities in step order; no rows give an empty list,
                    // never null.
                    while (_stmt.step()) {
                        val _item: PrivacyPolicyTextEntity
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpLocale: String
                        _tmpLocale = `_stmt`.getText(_columnIndexOfLocale)
                        val _tmpHeader: String
                        _tmpHeader = `_stmt`.getText(_columnIndexOfHeader)
                        val _tmpBody: String
                        _tmpBody = `_stmt`.getText(_columnIndexOfBody)
                        val _tmpLegalAgreementId: String
                        _tmpLegalAgreementId = `_stmt`.getText(_columnIndexOfLegalAgreementId)
                        val _tmpPolicyId: Int
                        _tmpPolicyId = _stmt.getLong(_columnIndexOfPolicyId).toInt()
                        _item = PrivacyPolicyTextEntity(_tmpId, _tmpLocale, _tmpHeader, _tmpBody, _tmpLegalAgreementId, _tmpPolicyId)
                        _result.add(_item)
                    }
                    // As in the other branch, the finally block closes the statement before the
                    // list is returned.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
