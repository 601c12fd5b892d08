/*
 * Reads the newest active terms-and-conditions row for a locale together with its legal-agreement
 * actions. One object returns a single TermsWithActionEntity or null; the other collects items
 * into a list. Both prepare a SELECT joining the terms, text and actions tables, and step it once
 * to gather each legalAgreementId into a map of empty lists. They then rewind it, let the DAO's
 * loadLegalAgreementActions work on that map, and step again to build entities whose actions come
 * from the map. The statement is closed in finally on every path, including thrown errors.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao_Impl
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.core.database.legacy.entity.TermsWithActionEntity
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant

private class TermsAndConditionsQueryCall(
  private val `$locale`: String,
  private val `this$0`: TermsAndConditionsDao_Impl,
) : Function1<SQLiteConnection, TermsWithActionEntity?> {
  public override operator fun invoke(connection: SQLiteConnection): TermsWithActionEntity? {
    // The single bound parameter filters termsAndConditions.locale only. Rows are ordered newest
    // release first, and LIMIT 1 keeps the first of them.
    val _sql: String = "SELECT * FROM termsAndConditions, termsAndConditionsText LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.isActive = 1 AND termsAndConditions.locale = ? ORDER BY termsAndConditions.releaseDate DESC LIMIT 1"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    return try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, `$locale`)
      // Column positions are resolved once by name before stepping. getColumnIndexOrThrow throws
      // if a name is absent from the result, so a renamed column fails here rather than on a later
      // read.
      val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
      val _cursorIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
      val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _cursorIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      // Maps each legalAgreementId to one list. It must be filled in the first pass because the
      // second pass reads it back with getValue.
      val _collectionActions: ArrayMap<String, MutableList<LegalAgreementActionEntity>> = ArrayMap()
      // First pass: with no rows the map stays empty, and the later step() returns false, giving
      // null. The containsKey check reduces a repeated id, for example two rows with id A, to one
      // entry, so such rows share one list.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_cursorIndexOfLegalAgreementId)
        if (!_collectionActions.containsKey(_tmpKey)) {
          _collectionActions.put(_tmpKey, ArrayList())
        }
      }
      // Rewinds the statement so the same rows can be stepped a second time once the actions are
      // loaded.
      _stmt.reset()
      // Receives the connection and the map keyed by every id seen in the first pass. The lists
      // read later are whatever this call leaves under those keys.
      `this$0`.loadLegalAgreementActions(connection, _collectionActions)
      if (_stmt.step()) {
        val _result: TermsWithActionEntity
        val _tmpTermsAndConditions: TermsAndConditionsEntity
        val _tmpLocale: String
        _tmpLocale = _stmt.getText(_cursorIndexOfLocale)
        val _tmpLegalAgreementId: String
        _tmpLegalAgreementId = _stmt.getText(_cursorIndexOfLegalAgreementId)
        val _tmpVersion: String
        _tmpVersion = _stmt.getText(_cursorIndexOfVersion)
        val _tmpReleaseDate: Instant
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfReleaseDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfReleaseDate)
        }
        _tmpReleaseDate = InstantConverter.fromString(_tmp)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        val _tmpName: String
        _tmpName = _stmt.getText(_cursorIndexOfName)
        val _tmpType: Int
        // toInt() keeps only the low 32 bits of the stored long.
        _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
        val _tmpIsActive: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfIsActive).toInt()
        // Any nonzero stored value counts as active: 1 or 2 give true, and only 0 gives false.
        _tmpIsActive = _tmp_1 != 0
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
        _tmpTermsAndConditions = TermsAndConditionsEntity(
            _tmpLocale, _tmpLegalAgreementId, _tmpVersion, _tmpReleaseDate, _tmpName, _tmpType,
            _tmpIsActive, _tmpTitle)
        val _tmpActions: List<LegalAgreementActionEntity>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfLegalAgreementId)
        // getValue throws NoSuchElementException for a missing key. The first pass put every row's
        // id into the map, so this lookup succeeds as long as loadLegalAgreementActions leaves
        // those keys in place.
        _tmpActions = _collectionActions.getValue(_tmpKey_1)
        _result = TermsWithActionEntity(_tmpTermsAndConditions, _tmpActions)
        _result
      } else {
        null
      }
    } finally {
      _stmt.close()
    }
  }
}

private class TermsAndConditionsListQueryCall(
  private val `$locale`: String,
  private val `this$0`: TermsAndConditionsDao_Impl,
) : Function1<SQLiteConnection, List<TermsWithActionEntity>> {
  public override operator fun invoke(connection: SQLiteConnection): List<TermsWithActionEntity> {
    // Unlike the single-row query, the locale is bound twice, filtering termsAndConditions and
    // termsAndConditionsText alike.
    val _sql: String = "SELECT * FROM termsAndConditions, termsAndConditionsText LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.isActive = 1 AND termsAndConditions.locale = ? AND termsAndConditionsText.locale = ? ORDER BY termsAndConditions.releaseDate DESC LIMIT 1"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    return try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, `$locale`)
      _argIndex = 2
      _stmt.bindText(_argIndex, `$locale`)
      val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
      val _cursorIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
      val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _cursorIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _collectionActions: ArrayMap<String, MutableList<LegalAgreementActionEntity>> = ArrayMap()
      // Same first pass as the single-row query: one map entry per distinct legalAgreementId, each
      // starting as an empty list.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_cursorIndexOfLegalAgreementId)
        if (!_collectionActions.containsKey(_tmpKey)) {
          _collectionActions.put(_tmpKey, ArrayList())
        }
      }
      _stmt.reset()
      `this$0`.loadLegalAgreementActions(connection, _collectionActions)
      val _result: ArrayList<TermsWithActionEntity> = ArrayList()
      // Builds one item per row with the same decoding as the single-row query. A NULL release
      // date throws, a nonzero isActive is true, and the actions come from the map filled before
      // this loop.
      while (_stmt.step()) {
        val _item: TermsWithActionEntity
        val _tmpTermsAndConditions: TermsAndConditionsEntity
        val _tmpLocale: String
        _tmpLocale = _stmt.getText(_cursorIndexOfLocale)
        val _tmpLegalAgreementId: String
        _tmpLegalAgreementId = _stmt.getText(_cursorIndexOfLegalAgreementId)
        val _tmpVersion: String
        _tmpVersion = _stmt.getText(_cursorIndexOfVersion)
        val _tmpReleaseDate: Instant
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfReleaseDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfReleaseDate)
        }
        _tmpReleaseDate = InstantConverter.fromString(_tmp)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        val _tmpName: String
        _tmpName = _stmt.getText(_cursorIndexOfName)
        val _tmpType: Int
        _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
        val _tmpIsActive: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfIsActive).toInt()
        _tmpIsActive = _tmp_1 != 0
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
        _tmpTermsAndConditions = TermsAndConditionsEntity(
            _tmpLocale, _tmpLegalAgreementId, _tmpVersion, _tmpReleaseDate, _tmpName, _tmpType,
            _tmpIsActive, _tmpTitle)
        val _tmpActions: List<LegalAgreementActionEntity>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfLegalAgreementId)
        _tmpActions = _collectionActions.getValue(_tmpKey_1)
        _item = TermsWithActionEntity(_tmpTermsAndConditions, _tmpActions)
        _result.add(_item)
      }
      // When no row matches, the loop never runs and an empty list is returned, not null.
      _result
    } finally {
      _stmt.close()
    }
  }
}
