/*
 * Implements TermsAndConditionsDao on a RoomDatabase by preparing, binding and stepping SQLite
 * statements directly. One-shot reads and both writes go through performSuspending. Observing
 * reads are wrapped in createFlow, which re-runs the block whenever a listed table is written.
 * Term rows are built by queryTerms and readTerms. The three flows that also need actions call
 * queryTermsWithAction, which gathers the terms' ids into an ArrayMap and has
 * loadLegalAgreementActions fill each id's list from one IN query. Inserts use the two adapters
 * built in init, whose INSERT OR REPLACE statements match the DAO's REPLACE conflict strategy.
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
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class TermsAndConditionsDao_Impl(
  __db: RoomDatabase,
) : TermsAndConditionsDao {
  /**
   * Every query and insert runs on this database, and createFlow watches its table invalidations.
   */
  public val __db: RoomDatabase

  public val __insertAdapterOfTermsAndConditionsEntity: EntityInsertAdapter<TermsAndConditionsEntity>

  public val __insertAdapterOfTermsAndConditionsTextEntity:
      EntityInsertAdapter<TermsAndConditionsTextEntity>
  init {
    this.__db = __db
    // Binds the eight columns in the order the INSERT lists them; a mismatch would store values
    // under the wrong columns.
    this.__insertAdapterOfTermsAndConditionsEntity = object :
        EntityInsertAdapter<TermsAndConditionsEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `termsAndConditions` (`locale`,`legalAgreementId`,`version`,`releaseDate`,`name`,`type`,`isActive`,`title`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TermsAndConditionsEntity) {
        statement.bindText(1, entity.locale)
        statement.bindText(2, entity.legalAgreementId)
        statement.bindText(3, entity.version)
        // The converter's result may be null, so a null string is bound as SQL NULL rather than
        // passed to bindText.
        val _tmp: String? = InstantConverter.instantToString(entity.releaseDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindText(5, entity.name)
        statement.bindLong(6, entity.type.toLong())
        // Booleans are stored as 1 or 0, which matches the isActive = 1 filters in the queries.
        statement.bindLong(7, if (entity.isActive) 1L else 0L)
        statement.bindText(8, entity.title)
      }
    }
    this.__insertAdapterOfTermsAndConditionsTextEntity = object :
        EntityInsertAdapter<TermsAndConditionsTextEntity>() {
      // nullif turns a bound id of 0 into NULL, so an id of 0 reaches the table as NULL rather
      // than 0.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `termsAndConditionsText` (`id`,`locale`,`header`,`body`,`legalAgreementId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TermsAndConditionsTextEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.locale)
        statement.bindText(3, entity.header)
        statement.bindText(4, entity.body)
        statement.bindText(5, entity.legalAgreementId)
      }
    }
  }

  /**
   * Here performSuspending's flags mark the work as read-only and outside a transaction; the write
   * methods below flip both flags.
   */
  public override suspend fun getActiveTermsAndConditionsForLocale(locale: String):
      List<TermsAndConditionsEntity> = performSuspending(__db, true, false) { _connection ->
    queryTerms(_connection, "SELECT * FROM termsAndConditions WHERE isActive = 1 AND locale = ?", listOf(locale))
  }

  // The table list decides which invalidations re-run the query. It names every table the SQL
  // reads, or the flow would go stale.
  public override fun getLatestActiveTermWithAction(locale: String): Flow<TermsWithActionEntity?> =
      createFlow(__db, true, TERMS_WITH_ACTION_TABLES) { _connection ->
    queryTermsWithAction(_connection,
        "SELECT * FROM termsAndConditions, termsAndConditionsText LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.isActive = 1 AND termsAndConditions.locale = ? ORDER BY termsAndConditions.releaseDate DESC LIMIT 1",
        listOf(locale)).firstOrNull()
  }

  public override suspend fun getPresentation(locale: String, id: String): List<TermsAndConditionsTextEntity> =
      performSuspending(__db, true, false) { _connection ->
    queryTexts(_connection, "SELECT * FROM termsAndConditionsText WHERE locale = ? AND legalAgreementId = ?", listOf(locale, id))
  }

  public override suspend fun getTermsAndConditions(locale: String, id: String): TermsAndConditionsEntity? =
      performSuspending(__db, true, false) { _connection ->
    queryTerms(_connection, "SELECT * FROM termsAndConditions WHERE locale = ? AND legalAgreementId = ?", listOf(locale, id)).firstOrNull()
  }

  /**
   * This flow reads the joined id directly instead of going through queryTerms. IS NOT 1 matches
   * NULL as well as any other state, so it selects the same rows as the interface's IS NULL OR !=
   * 1 test.
   */
  public override fun observeLatestActiveNotAcceptedTermsAndConditionsId(locale: String): Flow<LegalAgreementId?> =
      createFlow(__db, false, arrayOf("termsAndConditions", "legalAgreementActions")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "\n        SELECT termsAndConditions.legalAgreementId\n        FROM termsAndConditions\n        LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId\n        WHERE termsAndConditions.isActive = 1\n        AND termsAndConditions.locale = ?\n        AND legalAgreementActions.state IS NOT 1\n        ORDER BY termsAndConditions.releaseDate DESC\n        LIMIT 1\n    ")
    try {
      _stmt.bindText(1, locale)
      // No row, or a NULL id, yields null; only the first row is read, and LIMIT 1 already allows
      // no more.
      if (_stmt.step() && !_stmt.isNull(0)) LegalAgreementId(_stmt.getText(0)) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Watches only termsAndConditionsText, which is the one table this query reads.
   */
  public override fun observePresentation(locale: String, termsAndConditionsId: String):
      Flow<List<TermsAndConditionsTextEntity>> =
      createFlow(__db, false, arrayOf("termsAndConditionsText")) { _connection ->
    queryTexts(_connection, "SELECT * FROM termsAndConditionsText WHERE locale = ? AND legalAgreementId = ?",
        listOf(locale, termsAndConditionsId))
  }

  public override fun observeTermsAndConditionsById(locale: String, id: String): Flow<TermsAndConditionsEntity?> =
      createFlow(__db, false, arrayOf("termsAndConditions")) { _connection ->
    queryTerms(_connection, "SELECT * FROM termsAndConditions WHERE locale = ? AND legalAgreementId = ?", listOf(locale, id)).firstOrNull()
  }

  /**
   * The locale is bound twice because the SQL has two placeholders, one for each table.
   */
  public override fun observeTermsAndConditionsForLocale(locale: String): Flow<List<TermsWithActionEntity>> =
      createFlow(__db, true, TERMS_WITH_ACTION_TABLES) { _connection ->
    queryTermsWithAction(_connection,
        "SELECT * FROM termsAndConditions, termsAndConditionsText LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.isActive = 1 AND termsAndConditions.locale = ? AND termsAndConditionsText.locale = ? ORDER BY termsAndConditions.releaseDate DESC LIMIT 1",
        listOf(locale, locale))
  }

  /**
   * Arguments go id first, then locale, matching the placeholder order in the WHERE clause. The
   * shared table list also re-runs this flow when termsAndConditionsText is written, although this
   * SQL does not read that table.
   */
  public override fun observeTermsAndConditionsWithActionById(locale: String, id: String): Flow<TermsWithActionEntity?> =
      createFlow(__db, true, TERMS_WITH_ACTION_TABLES) { _connection ->
    queryTermsWithAction(_connection,
        "SELECT * FROM termsAndConditions LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.legalAgreementId = ? AND termsAndConditions.locale = ? ORDER BY termsAndConditions.releaseDate DESC LIMIT 1",
        listOf(id, locale)).firstOrNull()
  }

  /**
   * Runs as a write inside a transaction; an existing row with the same locale and id is replaced.
   */
  public override suspend fun saveTermsAndConditions(termsAndConditionsEntity: TermsAndConditionsEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTermsAndConditionsEntity.insert(_connection, termsAndConditionsEntity)
  }

  /**
   * Inserts the whole list in one transaction, so a failure partway through leaves none of it
   * written.
   */
  public override suspend fun saveTermsAndConditionsTextList(presentationList: List<TermsAndConditionsTextEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTermsAndConditionsTextEntity.insert(_connection, presentationList)
  }

  // Column lookups take the first column of a name, so in the joined queries the
  // termsAndConditions columns win over the same names in the other tables.
  private fun queryTerms(_connection: SQLiteConnection, sql: String, args: List<String>): List<TermsAndConditionsEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Placeholders are 1-based, so the list's index is shifted by one; every argument is bound
      // as text.
      for ((_index, _arg) in args.withIndex()) {
        _stmt.bindText(_index + 1, _arg)
      }
      val _result: MutableList<TermsAndConditionsEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(readTerms(_stmt))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Looks up each column by name on every row, so it works for both plain and joined SELECT *
   * results.
   */
  private fun readTerms(_stmt: SQLiteStatement): TermsAndConditionsEntity {
    // A NULL releaseDate, or one the converter maps to null, throws, because the entity's field
    // cannot be null.
    val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
    return TermsAndConditionsEntity(
        locale = _stmt.getText(getColumnIndexOrThrow(_stmt, "locale")),
        legalAgreementId = _stmt.getText(getColumnIndexOrThrow(_stmt, "legalAgreementId")),
        version = _stmt.getText(getColumnIndexOrThrow(_stmt, "version")),
        releaseDate = InstantConverter.fromString(
            if (_stmt.isNull(_columnIndexOfReleaseDate)) null else _stmt.getText(_columnIndexOfReleaseDate))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
        name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
        type = _stmt.getLong(getColumnIndexOrThrow(_stmt, "type")).toInt(),
        isActive = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isActive")) != 0L,
        title = _stmt.getText(getColumnIndexOrThrow(_stmt, "title")))
  }

  /**
   * Works in two steps on one connection, reading the term rows first and then their actions.
   * Callers pass true to createFlow, so both reads share one transaction.
   */
  private fun queryTermsWithAction(_connection: SQLiteConnection, sql: String, args: List<String>): List<TermsWithActionEntity> {
    val _terms: List<TermsAndConditionsEntity> = queryTerms(_connection, sql, args)
    val _actions: ArrayMap<String, MutableList<LegalAgreementActionEntity>> = ArrayMap()
    for (_term in _terms) {
      // Each id gets an empty list up front, so getValue below cannot fail and terms without
      // actions end up with an empty list. Terms that share an id also share one list.
      _actions.getOrPut(_term.legalAgreementId) { mutableListOf() }
    }
    loadLegalAgreementActions(_connection, _actions)
    return _terms.map { _term -> TermsWithActionEntity(_term, _actions.getValue(_term.legalAgreementId)) }
  }

  /**
   * Follows the same pattern as queryTerms, but for text rows; id is read as a Long and narrowed
   * to Int.
   */
  private fun queryTexts(_connection: SQLiteConnection, sql: String, args: List<String>): List<TermsAndConditionsTextEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      for ((_index, _arg) in args.withIndex()) {
        _stmt.bindText(_index + 1, _arg)
      }
      val _result: MutableList<TermsAndConditionsTextEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(TermsAndConditionsTextEntity(
            id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
            locale = _stmt.getText(getColumnIndexOrThrow(_stmt, "locale")),
            header = _stmt.getText(getColumnIndexOrThrow(_stmt, "header")),
            body = _stmt.getText(getColumnIndexOrThrow(_stmt, "body")),
            legalAgreementId = _stmt.getText(getColumnIndexOrThrow(_stmt, "legalAgreementId"))))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Fills each list in the map with the actions stored for its legal agreement id;
  // large maps are fetched in chunks.
  public fun loadLegalAgreementActions(_connection: SQLiteConnection,
      _collectionLegalAgreementActions: ArrayMap<String, MutableList<LegalAgreementActionEntity>>) {
    val _keySet: Set<String> = _collectionLegalAgreementActions.keys
    // An empty map means there were no terms, so no query is run.
    if (_keySet.isEmpty()) {
      return
    }
    // Keeps each statement to at most 999 bound parameters: recursiveFetchArrayMap splits a larger
    // map into smaller maps and calls back here for each one.
    if (_collectionLegalAgreementActions.size > 999) {
      recursiveFetchArrayMap(_collectionLegalAgreementActions, true) { _tmpMap ->
          loadLegalAgreementActions(_connection, _tmpMap)
      }
      return
    }
    // Columns are selected in a fixed order, so each row is read by position 0 to 3 below, while
    // the key column is still found by name.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `legalAgreementId`,`userId`,`date`,`state` FROM `legalAgreementActions` WHERE `legalAgreementId` IN (")
    val _inputSize: Int = _keySet.size
    // For two keys this writes "?,?", giving "... IN (?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "legalAgreementId")
      // Without the key column no row could be matched to a list, so the lists are left as they
      // are.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<LegalAgreementActionEntity>? =
            _collectionLegalAgreementActions.get(_tmpKey)
        // A row is added only to a list present in the map, and the IN clause already limits the
        // rows to those ids.
        if (_tmpRelation != null) {
          val _item_1: LegalAgreementActionEntity
          val _tmpLegalAgreementId: String
          _tmpLegalAgreementId = _stmt.getText(0)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(1)
          val _tmpDate: Instant
          val _tmp: String?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(2)
          }
          // date is non-null in the entity, so a NULL or unconvertible value stops the whole load
          // with an error.
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpState: Int
          // state is narrowed from Long to Int; observeLatestActiveNotAcceptedTermsAndConditionsId
          // treats state 1 as the value that hides a term.
          _tmpState = _stmt.getLong(3).toInt()
          _item_1 = LegalAgreementActionEntity(_tmpLegalAgreementId, _tmpUserId, _tmpDate, _tmpState)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Shared by the three flows built on queryTermsWithAction, which reads these tables.
     */
    private val TERMS_WITH_ACTION_TABLES: Array<String> =
        arrayOf("legalAgreementActions", "termsAndConditions", "termsAndConditionsText")

    /**
     * Empty because InstantConverter is called directly by name here rather than supplied to the
     * database as a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
