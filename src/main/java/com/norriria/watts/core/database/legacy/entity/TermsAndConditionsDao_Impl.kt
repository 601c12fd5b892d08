package com.norriria.watts.core.database.legacy.entity

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import app.database.legacy.CaseDispatchFunction
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import app.database.lambdas.DatabaseQuery
import app.database.lambdas.DatabaseQueryFunction
import app.database.lambdas.LegacyDaoLambda
import app.database.lambdas.LegacyDaoQuery
import app.database.lambdas.TermsAndConditionsQueryCall

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class TermsAndConditionsDao_Impl(
  __db: RoomDatabase,
) : TermsAndConditionsDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfTermsAndConditionsEntity: EntityInsertAdapter<TermsAndConditionsEntity>

  public val __insertAdapterOfTermsAndConditionsTextEntity:
      EntityInsertAdapter<TermsAndConditionsTextEntity>
  init {
    this.__db = __db
    // The column order in createQuery must match bind indexes 1 to 8 below. Reordering one without
    // the other writes values into the wrong columns.
    this.__insertAdapterOfTermsAndConditionsEntity = object :
        EntityInsertAdapter<TermsAndConditionsEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `termsAndConditions` (`locale`,`legalAgreementId`,`version`,`releaseDate`,`name`,`type`,`isActive`,`title`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TermsAndConditionsEntity) {
        statement.bindText(1, entity.locale)
        statement.bindText(2, entity.legalAgreementId)
        statement.bindText(3, entity.version)
        // releaseDate is stored as text from InstantConverter. A null result is bound as SQL NULL
        // instead of failing.
        val _tmp: String? = InstantConverter.instantToString(entity.releaseDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindText(5, entity.name)
        statement.bindLong(6, entity.type.toLong())
        // Booleans are stored as 1/0, which is what the `isActive = 1` filters in the DAO queries
        // match.
        statement.bindLong(7, if (entity.isActive) 1L else 0L)
        statement.bindText(8, entity.title)
      }
    }
    this.__insertAdapterOfTermsAndConditionsTextEntity = object :
        EntityInsertAdapter<TermsAndConditionsTextEntity>() {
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

  public override suspend fun getActiveTermsAndConditionsForLocale(locale: String):
      List<TermsAndConditionsEntity> {
    val _functionReference: Function1<SQLiteConnection, List<TermsAndConditionsEntity>> =
        DatabaseQuery(locale, 15) as Function1<SQLiteConnection, List<TermsAndConditionsEntity>>
    // Reads run with read-only set and no transaction. The save methods below pass the opposite
    // flags and run inside a write transaction.
    return performSuspending(__db, true, false, _functionReference)
  }

  public override fun getLatestActiveTermWithAction(locale: String):
      Flow<TermsWithActionEntity?> {
    // This list decides which table invalidations re-run the query. It must name every table the
    // SQL reads, or the flow goes stale.
    val _tables: Array<String> = arrayOf("legalAgreementActions", "termsAndConditions",
        "termsAndConditionsText")
    val _functionReference: Function1<SQLiteConnection, TermsWithActionEntity?> =
        TermsAndConditionsQueryCall(locale, this, 0) as Function1<SQLiteConnection, TermsWithActionEntity?>
    return createFlow(__db, false, _tables, _functionReference)
  }

  public override suspend fun getPresentation(locale: String, id: String):
      List<TermsAndConditionsTextEntity> {
    val _functionReference: Function1<SQLiteConnection, List<TermsAndConditionsTextEntity>> =
        LegacyDaoQuery(locale, id, 8) as Function1<SQLiteConnection, List<TermsAndConditionsTextEntity>>
    return performSuspending(__db, true, false, _functionReference)
  }

  public override suspend fun getTermsAndConditions(locale: String, id: String):
      TermsAndConditionsEntity? {
    val _functionReference: Function1<SQLiteConnection, TermsAndConditionsEntity?> =
        LegacyDaoQuery(locale, id, 10) as Function1<SQLiteConnection, TermsAndConditionsEntity?>
    return performSuspending(__db, true, false, _functionReference)
  }

  public override fun observeLatestActiveNotAcceptedTermsAndConditionsId(locale: String):
      Flow<LegalAgreementId?> {
    val _tables: Array<String> = arrayOf("termsAndConditions", "legalAgreementActions")
    val _functionReference: Function1<SQLiteConnection, LegalAgreementId?> =
        DatabaseQueryFunction(locale, 1) as Function1<SQLiteConnection, LegalAgreementId?>
    return createFlow(__db, false, _tables, _functionReference)
  }

  public override fun observePresentation(locale: String, termsAndConditionsId: String):
      Flow<List<TermsAndConditionsTextEntity>> {
    val _tables: Array<String> = arrayOf("termsAndConditionsText")
    val _functionReference: Function1<SQLiteConnection, List<TermsAndConditionsTextEntity>> =
        LegacyDaoQuery(locale, termsAndConditionsId, 11) as Function1<SQLiteConnection, List<TermsAndConditionsTextEntity>>
    return createFlow(__db, false, _tables, _functionReference)
  }

  public override fun observeTermsAndConditionsById(locale: String, id: String):
      Flow<TermsAndConditionsEntity?> {
    val _tables: Array<String> = arrayOf("termsAndConditions")
    val _functionReference: Function1<SQLiteConnection, TermsAndConditionsEntity?> =
        LegacyDaoQuery(locale, id, 9) as Function1<SQLiteConnection, TermsAndConditionsEntity?>
    return createFlow(__db, false, _tables, _functionReference)
  }

  public override fun observeTermsAndConditionsForLocale(locale: String):
      Flow<List<TermsWithActionEntity>> {
    val _tables: Array<String> = arrayOf("legalAgreementActions", "termsAndConditions",
        "termsAndConditionsText")
    val _functionReference: Function1<SQLiteConnection, List<TermsWithActionEntity>> =
        TermsAndConditionsQueryCall(locale, this, 1) as Function1<SQLiteConnection, List<TermsWithActionEntity>>
    return createFlow(__db, false, _tables, _functionReference)
  }

  public override fun observeTermsAndConditionsWithActionById(locale: String, id: String):
      Flow<TermsWithActionEntity?> {
    val _tables: Array<String> = arrayOf("legalAgreementActions", "termsAndConditions",
        "termsAndConditionsText")
    val _functionReference: Function1<SQLiteConnection, TermsWithActionEntity?> =
        CaseDispatchFunction(id, locale, 4, this) as Function1<SQLiteConnection, TermsWithActionEntity?>
    return createFlow(__db, false, _tables, _functionReference)
  }

  public override suspend fun saveTermsAndConditions(termsAndConditionsEntity: TermsAndConditionsEntity) {
    val _functionReference: Function1<SQLiteConnection, Unit> =
        LegacyDaoLambda(25, this, termsAndConditionsEntity) as Function1<SQLiteConnection, Unit>
    performSuspending(__db, false, true, _functionReference)
  }

  public override suspend fun saveTermsAndConditionsTextList(presentationList:
      List<TermsAndConditionsTextEntity>) {
    val _functionReference: Function1<SQLiteConnection, Unit> =
        LegacyDaoLambda(23, this, presentationList) as Function1<SQLiteConnection, Unit>
    performSuspending(__db, false, true, _functionReference)
  }

  // Fills each list in the map with the actions stored for its legal agreement id;
  // large maps are fetched in chunks.
  public fun loadLegalAgreementActions(_connection: SQLiteConnection,
      _collectionLegalAgreementActions: ArrayMap<String, MutableList<LegalAgreementActionEntity>>) {
    val _keySet: Set<String> = _collectionLegalAgreementActions.keys
    // An empty map needs no query, and an empty IN () list would not be valid SQL.
    if (_keySet.isEmpty()) {
      return
    }
    // SQLite allows at most 999 bound variables by default. Larger maps are split, so 2,500 keys
    // are queried in batches of no more than 999, each handled by a recursive call.
    if (_collectionLegalAgreementActions.size > 999) {
      recursiveFetchArrayMap(_collectionLegalAgreementActions, true) { _tmpMap ->
          loadLegalAgreementActions(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `legalAgreementId`,`userId`,`date`,`state` FROM `legalAgreementActions` WHERE `legalAgreementId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "legalAgreementId")
      // Without a legalAgreementId column the lists stay as they are. The finally block still
      // closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<LegalAgreementActionEntity>? =
            _collectionLegalAgreementActions.get(_tmpKey)
        // A row whose key is not in the map is skipped.
        if (_tmpRelation != null) {
          val _item_1: LegalAgreementActionEntity
          val _tmpLegalAgreementId: String
          // Indexes 0 to 3 follow the column order of the SELECT built above.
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
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          // A null date from the converter throws IllegalStateException, which aborts the whole
          // load instead of skipping the row.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpState: Int
          _tmpState = _stmt.getLong(3).toInt()
          _item_1 = LegalAgreementActionEntity(_tmpLegalAgreementId, _tmpUserId, _tmpDate, _tmpState)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed in finally, so it is released on the early return and when error()
      // throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because InstantConverter is called statically, so there are no converter instances to
     * supply.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
