/*
 * Implements ConsentDao on a Room database with hand-written SQLite statements. Writes go through
 * one insert adapter, built in init, that binds a ConsentEntity to a replacing INSERT. Reads
 * prepare a statement, bind the locale, resolve column positions by name and map each row back to
 * a ConsentEntity. The joined read makes two passes over one statement: it gathers agreement ids,
 * loads their actions with loadActionsByAgreementId, then resets and maps rows, attaching the
 * preloaded lists. Every prepared statement is closed in a finally block, so a throw during
 * mapping does not leave it open.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class ConsentDao_Impl(
  __db: RoomDatabase,
) : ConsentDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every saveConsent call.
   */
  private val __insertionAdapterOfConsentEntity: EntityInsertAdapter<ConsentEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfConsentEntity = object : EntityInsertAdapter<ConsentEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `consent` (`locale`,`legalAgreementId`,`version`,`releaseDate`,`name`,`type`,`isActive`,`title`,`header`,`body`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based, so index 1 is locale and 10 is body. A column added to
      // createQuery needs a bind here at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: ConsentEntity) {
        statement.bindText(1, entity.locale)
        statement.bindText(2, entity.legalAgreementId)
        statement.bindText(3, entity.version)
        // releaseDate is stored as text through InstantConverter, and a null result is bound as
        // SQL NULL.
        val _tmpReleaseDate: String? = InstantConverter.instantToString(entity.releaseDate)
        if (_tmpReleaseDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpReleaseDate)
        }
        statement.bindText(5, entity.name)
        statement.bindLong(6, entity.type.toLong())
        // SQLite has no boolean type, so isActive is stored as 1 or 0, matching the isActive = 1
        // filter in the reads.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindText(8, entity.title)
        statement.bindText(9, entity.header)
        statement.bindText(10, entity.body)
      }
    }
  }

  /**
   * Runs as a write inside a transaction. With INSERT OR REPLACE, saving an entity whose locale
   * and legalAgreementId already exist replaces that row.
   */
  override suspend fun saveConsent(consentEntity: ConsentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfConsentEntity.insert(_connection, consentEntity)
  }

  override suspend fun getActiveConsentsForLocale(locale: String): List<ConsentEntity> {
    val _sql: String = "SELECT * FROM consent WHERE isActive = 1 AND locale = ?"
    // Read-only and without a transaction. Returns the list once rather than observing changes.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locale)
        // Columns are looked up by name, so a result missing any of them throws here before any
        // row is read.
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _result: MutableList<ConsentEntity> = mutableListOf()
        // Each step() advances one row. An unknown locale or no active rows gives an empty list.
        while (_stmt.step()) {
          val _item: ConsentEntity
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpLegalAgreementId: String
          _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpReleaseDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfReleaseDate)
          }
          // A NULL releaseDate, or text the converter turns into null, makes error() throw
          // IllegalStateException and aborts the whole read.
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpReleaseDate = _tmp_1
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIsActive: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          // Any non-zero stored value reads back as true.
          _tmpIsActive = _tmp_2 != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpHeader: String
          _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          _item = ConsentEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate,_tmpName,_tmpType,_tmpIsActive,_tmpTitle,_tmpHeader,_tmpBody)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs on both a normal return and an exception from error() or a missing column.
        _stmt.close()
      }
    }
  }

  /**
   * This is an inner join, so a consent with no matching legalAgreementActions row is left out. A
   * consent with three actions yields three joined rows, so it appears three times, each copy
   * carrying all three actions.
   */
  override fun getActiveConsentsForLocaleWithActions(locale: String): Flow<List<ConsentWithActionsEntity>> {
    val _sql: String = "SELECT * FROM consent, legalAgreementActions WHERE consent.legalAgreementId = legalAgreementActions.legalAgreementId AND consent.isActive = 1 AND consent.locale = ?"
    // The flow re-runs this block whenever either named table changes and emits a fresh list. The
    // false means no transaction wraps the block.
    return createFlow(__db, false, arrayOf("legalAgreementActions", "consent")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locale)
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        // Keyed by legalAgreementId. Each list starts empty here and is filled by
        // loadActionsByAgreementId. Rows with the same id share one key and therefore one list.
        val _collectionActions: ArrayMap<String, MutableList<LegalAgreementActionEntity>> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfLegalAgreementId)
          if (!_collectionActions.containsKey(_tmpKey)) {
            _collectionActions.put(_tmpKey, mutableListOf<LegalAgreementActionEntity>())
          }
        }
        // Rewinds the statement with its locale binding kept, so the second loop reads the same
        // rows from the start. Without the rewind, that loop would find no rows.
        _stmt.reset()
        // Must run between the two passes, so the lists are complete before rows pick them up.
        loadActionsByAgreementId(_connection, _collectionActions)
        val _result: MutableList<ConsentWithActionsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ConsentWithActionsEntity
          val _tmpConsentEntity: ConsentEntity
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpLegalAgreementId: String
          _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpReleaseDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfReleaseDate)
          }
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpReleaseDate = _tmp_1
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIsActive: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_2 != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpHeader: String
          _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          _tmpConsentEntity = ConsentEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate,_tmpName,_tmpType,_tmpIsActive,_tmpTitle,_tmpHeader,_tmpBody)
          val _tmpActionsCollection: MutableList<LegalAgreementActionEntity>
          if (_columnIndexOfLegalAgreementId != -1) {
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfLegalAgreementId)
            // Rows take the map's own list instance for their id. The empty fallback only covers
            // an id the key pass did not record.
            _tmpActionsCollection = _collectionActions.getOrElse(_tmpKey_1) {
              mutableListOf<LegalAgreementActionEntity>()
            }
          } else {
            _tmpActionsCollection = mutableListOf<LegalAgreementActionEntity>()
          }
          _item = ConsentWithActionsEntity(_tmpConsentEntity,_tmpActionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the lists already in map, in place, with each action row whose legalAgreementId is one
   * of the keys. Ids with no actions keep an empty list.
   */
  private fun loadActionsByAgreementId(connection: SQLiteConnection, map: ArrayMap<String, MutableList<LegalAgreementActionEntity>>) {
    val _mapKeySet: Set<String> = map.keys
    // No keys means there is no IN list to build, so the query is skipped.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind variables: fetch in smaller maps.
    if (map.size > 999) {
      recursiveFetchArrayMap(map, true) { _tmpMap ->
        loadActionsByAgreementId(connection, _tmpMap)
      }
      return
    }
    // Builds one placeholder per key, so three keys give IN (?,?,?).
    val _sql: String = buildString {
      append("SELECT `legalAgreementId`,`userId`,`date`,`state` FROM `legalAgreementActions` WHERE `legalAgreementId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    // Keys are bound in the key set's iteration order, starting at 1, one per placeholder.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing. Returning then leaves every list empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "legalAgreementId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the column order in the SELECT above, so reordering that list
      // means changing them.
      val _columnIndexOfLegalAgreementId: Int = 0
      val _columnIndexOfUserId: Int = 1
      val _columnIndexOfDate: Int = 2
      val _columnIndexOfState: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose key is not in map is skipped rather than given a new list.
        val _values: MutableList<LegalAgreementActionEntity>? = map[_tmpKey]
        if (_values != null) {
          val _item_1: LegalAgreementActionEntity
          val _tmpLegalAgreementId: String
          _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          // A NULL or unconvertible date throws, as with releaseDate, and the exception propagates
          // out of the calling flow block.
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          _item_1 = LegalAgreementActionEntity(_tmpLegalAgreementId,_tmpUserId,_tmpDate,_tmpState)
          _values.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  companion object {
    /**
     * Declares no converter classes, since InstantConverter is called directly.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
