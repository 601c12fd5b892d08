/*
 * Maps InAppMessageCompanyAdEntity rows in the inAppMessageCompanyAd table to and from SQLite for
 * the abstract DAO it extends, using Room's connection helpers. Writes go through two adapters
 * built once in init, or through hand-bound SQL for targeted changes such as hiding, marking shown
 * and pruning. The insert adapter skips conflicting rows, and the update adapter matches rows by
 * id. Reads resolve columns by name and rebuild entities, turning 1/0 integers into booleans and
 * stored enum names back into enums through private mappers that reject unknown text. Composite
 * operations run the superclass logic inside one transaction, and observeTaldeZo returns a Flow
 * that re-queries whenever the table changes.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Takes the RoomDatabase in the constructor and keeps it in __db. Every method below opens its
 * connection through that database, so all reads and writes share its transactions and its
 * table-change tracking.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class InAppMessageCompanyAdDao_Impl(
  __db: RoomDatabase,
) : InAppMessageCompanyAdDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert overloads. Its statement uses INSERT OR IGNORE,
   * so a row that breaks a table constraint is skipped instead of raising an error.
   */
  public val insertAdapter: EntityInsertAdapter<InAppMessageCompanyAdEntity>

  /**
   * Shared by both update overloads. It binds all 13 columns and then the id again as the WHERE
   * key, so an entity whose id has no row changes nothing.
   */
  public val updateAdapter: EntityDeleteOrUpdateAdapter<InAppMessageCompanyAdEntity>

  init {
    this.__db = __db
    this.insertAdapter = object : EntityInsertAdapter<InAppMessageCompanyAdEntity>() {
      // The column list order fixes the placeholder positions used in bind below: id is 1 and
      // isShown is 13. Adding or reordering a column means renumbering every bind call.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `inAppMessageCompanyAd` (`id`,`title`,`body`,`isHidable`,`hiddenStatus`,`imageUrl`,`endDate`,`disclaimerText`,`actionButtonText`,`actionButtonUrl`,`actionButtonNavigation`,`discountCode`,`isShown`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InAppMessageCompanyAdEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.body)
        // Booleans are stored as the integers 1 or 0. Readers convert back with != 0, so any
        // nonzero value reads as true.
        val _tmp = if (entity.isHidable) 1L else 0L
        statement.bindLong(4, _tmp)
        // The hidden status is stored as the enum constant's exact name text, and the read path
        // must match that text exactly.
        val _tmp_1 = __InAppMessageHiddenStatus_enumToString(entity.hiddenStatus)
        statement.bindText(5, _tmp_1)
        val _tmpImageUrl = entity.imageUrl
        // Nullable fields bind SQL NULL explicitly rather than text, so readers can tell absence
        // apart through isNull.
        if (_tmpImageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImageUrl)
        }
        // endDate passes through InstantConverter, and a null result binds NULL. Whatever text it
        // returns is what the endDate >= ? filter in observeTaldeZo later compares against.
        val _tmpEndDate = InstantConverter.instantToString(entity.endDate)
        if (_tmpEndDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEndDate)
        }
        val _tmpDisclaimerText = entity.disclaimerText
        if (_tmpDisclaimerText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDisclaimerText)
        }
        val _tmpActionButtonText = entity.actionButtonText
        if (_tmpActionButtonText == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpActionButtonText)
        }
        val _tmpActionButtonUrl = entity.actionButtonUrl
        if (_tmpActionButtonUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpActionButtonUrl)
        }
        // The navigation enum is converted only when present, so a null action stays NULL instead
        // of reaching the exhaustive mapper.
        val _tmpActionButtonNavigation = entity.actionButtonNavigation
        if (_tmpActionButtonNavigation == null) {
          statement.bindNull(11)
        } else {
          val _tmp_2 =
              __InAppMessageActionNavigation_enumToString(_tmpActionButtonNavigation)
          statement.bindText(11, _tmp_2)
        }
        val _tmpDiscountCode = entity.discountCode
        if (_tmpDiscountCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDiscountCode)
        }
        val _tmp_3 = if (entity.isShown) 1L else 0L
        statement.bindLong(13, _tmp_3)
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<InAppMessageCompanyAdEntity>() {
      // With UPDATE OR ABORT, a constraint violation aborts this statement and reports the error,
      // instead of ignoring it as the insert does. Setting id = ? to the same id it matches on
      // leaves the key unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `inAppMessageCompanyAd` SET `id` = ?,`title` = ?,`body` = ?,`isHidable` = ?,`hiddenStatus` = ?,`imageUrl` = ?,`endDate` = ?,`disclaimerText` = ?,`actionButtonText` = ?,`actionButtonUrl` = ?,`actionButtonNavigation` = ?,`discountCode` = ?,`isShown` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: InAppMessageCompanyAdEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.body)
        val _tmp = if (entity.isHidable) 1L else 0L
        statement.bindLong(4, _tmp)
        val _tmp_1 = __InAppMessageHiddenStatus_enumToString(entity.hiddenStatus)
        statement.bindText(5, _tmp_1)
        val _tmpImageUrl = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImageUrl)
        }
        val _tmpEndDate = InstantConverter.instantToString(entity.endDate)
        if (_tmpEndDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEndDate)
        }
        val _tmpDisclaimerText = entity.disclaimerText
        if (_tmpDisclaimerText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDisclaimerText)
        }
        val _tmpActionButtonText = entity.actionButtonText
        if (_tmpActionButtonText == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpActionButtonText)
        }
        val _tmpActionButtonUrl = entity.actionButtonUrl
        if (_tmpActionButtonUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpActionButtonUrl)
        }
        val _tmpActionButtonNavigation = entity.actionButtonNavigation
        if (_tmpActionButtonNavigation == null) {
          statement.bindNull(11)
        } else {
          val _tmp_2 =
              __InAppMessageActionNavigation_enumToString(_tmpActionButtonNavigation)
          statement.bindText(11, _tmp_2)
        }
        val _tmpDiscountCode = entity.discountCode
        if (_tmpDiscountCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDiscountCode)
        }
        val _tmp_3 = if (entity.isShown) 1L else 0L
        statement.bindLong(13, _tmp_3)
        // Parameter 14 feeds WHERE id = ?. It reuses entity.id, so the update cannot move a row to
        // another key.
        statement.bindText(14, entity.id)
      }
    }
  }

  /**
   * Deletes every row whose id is absent from messageIds, in a writable transaction. The IN list
   * gets one placeholder per id; for example, three ids give NOT IN (?,?,?), bound at indexes 1 to
   * 3. An empty array yields NOT IN (), which SQLite treats as true, so every row is removed.
   */
  public override suspend fun deleteMessagesNotIn(messageIds: Array<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM inAppMessageCompanyAd WHERE id NOT IN (")
    val _inputSize = messageIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex = 1
      for (_item: String in messageIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // A single step executes the DELETE; it returns no rows to read.
      _stmt.step()
    }
  }

  /**
   * Looks up one entity by id on a read-only connection without a transaction, and returns null
   * when no row matches.
   */
  public override suspend fun getInAppMessage(messageId: String): InAppMessageCompanyAdEntity? {
    val _sql: String = "SELECT * FROM inAppMessageCompanyAd WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex = 1
        _stmt.bindText(_argIndex, messageId)
        // Columns are resolved by name rather than by position, so the SELECT * column order does
        // not matter. A missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsHidable: Int = getColumnIndexOrThrow(_stmt, "isHidable")
        val _columnIndexOfHiddenStatus: Int = getColumnIndexOrThrow(_stmt, "hiddenStatus")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfDisclaimerText: Int = getColumnIndexOrThrow(_stmt, "disclaimerText")
        val _columnIndexOfActionButtonText: Int = getColumnIndexOrThrow(_stmt, "actionButtonText")
        val _columnIndexOfActionButtonUrl: Int = getColumnIndexOrThrow(_stmt, "actionButtonUrl")
        val _columnIndexOfActionButtonNavigation: Int =
            getColumnIndexOrThrow(_stmt, "actionButtonNavigation")
        val _columnIndexOfDiscountCode: Int = getColumnIndexOrThrow(_stmt, "discountCode")
        val _columnIndexOfIsShown: Int = getColumnIndexOrThrow(_stmt, "isShown")
        val _result: InAppMessageCompanyAdEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpIsHidable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsHidable).toInt()
          _tmpIsHidable = _tmp != 0
          val _tmphiddenStatus: InAppMessageHiddenStatus
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfHiddenStatus)
          // An unknown stored status string throws IllegalArgumentException here, which fails the
          // whole read rather than skipping the row.
          _tmphiddenStatus = __InAppMessageHiddenStatus_stringToEnum(_tmp_1)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpEndDate: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDate)
          }
          // The result of InstantConverter.fromString is asserted non-null, so every row read must
          // yield an Instant here. A null result throws NullPointerException and aborts the read.
          _tmpEndDate = InstantConverter.fromString(_tmp_2)!!
          val _tmpDisclaimerText: String?
          if (_stmt.isNull(_columnIndexOfDisclaimerText)) {
            _tmpDisclaimerText = null
          } else {
            _tmpDisclaimerText = _stmt.getText(_columnIndexOfDisclaimerText)
          }
          val _tmpActionButtonText: String?
          if (_stmt.isNull(_columnIndexOfActionButtonText)) {
            _tmpActionButtonText = null
          } else {
            _tmpActionButtonText = _stmt.getText(_columnIndexOfActionButtonText)
          }
          val _tmpActionButtonUrl: String?
          if (_stmt.isNull(_columnIndexOfActionButtonUrl)) {
            _tmpActionButtonUrl = null
          } else {
            _tmpActionButtonUrl = _stmt.getText(_columnIndexOfActionButtonUrl)
          }
          val _tmpActionButtonNavigation: InAppMessageActionNavigation?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfActionButtonNavigation)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfActionButtonNavigation)
          }
          // A NULL column gives a null navigation. Only non-null text reaches the mapper, which
          // throws on unknown names.
          _tmpActionButtonNavigation =
              if (_tmp_3 == null) null else __InAppMessageActionNavigation_stringToEnum(_tmp_3)
          val _tmpDiscountCode: String?
          if (_stmt.isNull(_columnIndexOfDiscountCode)) {
            _tmpDiscountCode = null
          } else {
            _tmpDiscountCode = _stmt.getText(_columnIndexOfDiscountCode)
          }
          val _tmpIsShown: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsShown).toInt()
          _tmpIsShown = _tmp_4 != 0
          _result = InAppMessageCompanyAdEntity(_tmpId, _tmpTitle, _tmpBody, _tmpIsHidable,
              _tmphiddenStatus, _tmpImageUrl, _tmpEndDate, _tmpDisclaimerText,
              _tmpActionButtonText, _tmpActionButtonUrl, _tmpActionButtonNavigation,
              _tmpDiscountCode, _tmpIsShown)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Changes only the hiddenStatus column of the row with the given id, inside a write transaction.
   * A missing id updates nothing and raises no error.
   */
  public override suspend fun hideMessage(messageId: String, hiddenStatus: InAppMessageHiddenStatus): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE inAppMessageCompanyAd SET hiddenStatus = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Placeholder 1 is the status and placeholder 2 is the id, matching their order in the SQL.
      val _tmp: String = __InAppMessageHiddenStatus_enumToString(hiddenStatus)
      _stmt.bindText(_argIndex, _tmp)
      _argIndex = 2
      _stmt.bindText(_argIndex, messageId)
      _stmt.step()
    }
  }

  /**
   * Runs the superclass implementation inside one transaction, so its reads and writes commit
   * together, or roll back together if it throws.
   */
  public override suspend fun insertOrUpdatePreserveDismissedAndShownStatus(inAppMessage: InAppMessageCompanyAdEntity) {
    performInTransactionSuspending(__db) {
      super@InAppMessageCompanyAdDao_Impl.insertOrUpdatePreserveDismissedAndShownStatus(inAppMessage)
    }
  }

  /**
   * Sets isShown to 1 for one id. Repeating it leaves the row as it is, and an unknown id changes
   * nothing.
   */
  public override suspend fun markMessageAsShown(messageId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE inAppMessageCompanyAd SET isShown = 1 WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, messageId)
      _stmt.step()
    }
  }

  /**
   * Returns a Flow from createFlow that watches the inAppMessageCompanyAd table and re-runs the
   * query after changes to it, emitting the full matching list each time. A row is kept only if
   * its hiddenStatus is in the given list, it passes the shown filter, and its endDate is at or
   * after validUntil. Results are sorted by id descending.
   */
  public override fun observeTaldeZo(
    validUntil: Instant,
    onlyNotShown: Boolean,
    hiddenStatus: List<InAppMessageHiddenStatus>,
  ): Flow<List<InAppMessageCompanyAdEntity>> {
    // The SQL text is built once per call, outside the flow body, because the number of IN
    // placeholders depends only on hiddenStatus.size. An empty list produces IN (), which matches
    // nothing, so the flow then emits empty lists.
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM inAppMessageCompanyAd WHERE hiddenStatus IN (")
    val _inputSize = hiddenStatus.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The clause (isShown != ? OR 0 = ?) receives onlyNotShown as 1 or 0 in both slots. With true
    // it reads isShown != 1 OR 0 = 1, which keeps only rows not yet shown. With false it reads
    // isShown != 0 OR 0 = 0, which is always true, so shown rows are kept too.
    _stringBuilder.append(") AND (isShown != ")
    _stringBuilder.append("?")
    _stringBuilder.append(" OR 0 = ")
    _stringBuilder.append("?")
    _stringBuilder.append(") AND endDate >= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY id DESC")
    val _sql = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("inAppMessageCompanyAd")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: InAppMessageHiddenStatus in hiddenStatus) {
          val _tmp: String = __InAppMessageHiddenStatus_enumToString(_item)
          _stmt.bindText(_argIndex, _tmp)
          _argIndex++
        }
        // The scalar positions follow the list. With two statuses, those sit at 1 and 2, so the
        // two flags go to 3 and 4 and validUntil goes to 5.
        _argIndex = 1 + _inputSize
        val _tmp_1: Int = if (onlyNotShown) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        _argIndex = 2 + _inputSize
        val _tmp_2: Int = if (onlyNotShown) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_2.toLong())
        _argIndex = 3 + _inputSize
        // validUntil is bound as text, so endDate >= ? compares the stored and bound strings as
        // text. A null conversion binds NULL, and the comparison then matches no row.
        val _tmp_3: String? = InstantConverter.instantToString(validUntil)
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_3)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsHidable: Int = getColumnIndexOrThrow(_stmt, "isHidable")
        val _columnIndexOfHiddenStatus: Int = getColumnIndexOrThrow(_stmt, "hiddenStatus")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfDisclaimerText: Int = getColumnIndexOrThrow(_stmt, "disclaimerText")
        val _columnIndexOfActionButtonText: Int = getColumnIndexOrThrow(_stmt, "actionButtonText")
        val _columnIndexOfActionButtonUrl: Int = getColumnIndexOrThrow(_stmt, "actionButtonUrl")
        val _columnIndexOfActionButtonNavigation: Int =
            getColumnIndexOrThrow(_stmt, "actionButtonNavigation")
        val _columnIndexOfDiscountCode: Int = getColumnIndexOrThrow(_stmt, "discountCode")
        val _columnIndexOfIsShown: Int = getColumnIndexOrThrow(_stmt, "isShown")
        // Collects every row; the list is rebuilt on each emission rather than updated in place.
        val _result: MutableList<InAppMessageCompanyAdEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: InAppMessageCompanyAdEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpIsHidable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsHidable).toInt()
          _tmpIsHidable = _tmp_4 != 0
          val _tmphiddenStatus: InAppMessageHiddenStatus
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfHiddenStatus)
          _tmphiddenStatus = __InAppMessageHiddenStatus_stringToEnum(_tmp_5)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpEndDate: Instant
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfEndDate)
          }
          // As in getInAppMessage, a null endDate conversion throws here, and the exception
          // propagates to whoever collects the flow.
          _tmpEndDate = InstantConverter.fromString(_tmp_6)!!
          val _tmpDisclaimerText: String?
          if (_stmt.isNull(_columnIndexOfDisclaimerText)) {
            _tmpDisclaimerText = null
          } else {
            _tmpDisclaimerText = _stmt.getText(_columnIndexOfDisclaimerText)
          }
          val _tmpActionButtonText: String?
          if (_stmt.isNull(_columnIndexOfActionButtonText)) {
            _tmpActionButtonText = null
          } else {
            _tmpActionButtonText = _stmt.getText(_columnIndexOfActionButtonText)
          }
          val _tmpActionButtonUrl: String?
          if (_stmt.isNull(_columnIndexOfActionButtonUrl)) {
            _tmpActionButtonUrl = null
          } else {
            _tmpActionButtonUrl = _stmt.getText(_columnIndexOfActionButtonUrl)
          }
          val _tmpActionButtonNavigation: InAppMessageActionNavigation?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfActionButtonNavigation)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfActionButtonNavigation)
          }
          _tmpActionButtonNavigation =
              if (_tmp_7 == null) null else __InAppMessageActionNavigation_stringToEnum(_tmp_7)
          val _tmpDiscountCode: String?
          if (_stmt.isNull(_columnIndexOfDiscountCode)) {
            _tmpDiscountCode = null
          } else {
            _tmpDiscountCode = _stmt.getText(_columnIndexOfDiscountCode)
          }
          val _tmpIsShown: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsShown).toInt()
          _tmpIsShown = _tmp_8 != 0
          _item_1 = InAppMessageCompanyAdEntity(_tmpId, _tmpTitle, _tmpBody, _tmpIsHidable,
              _tmphiddenStatus, _tmpImageUrl, _tmpEndDate, _tmpDisclaimerText,
              _tmpActionButtonText, _tmpActionButtonUrl, _tmpActionButtonNavigation,
              _tmpDiscountCode, _tmpIsShown)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * Inserts one entity in a write transaction and returns the id from insertAndReturnId. Because
   * the statement is INSERT OR IGNORE, a skipped row does not throw.
   */
  public override suspend fun insert(obj: InAppMessageCompanyAdEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = insertAdapter.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Delegates to the superclass's single-entity insertOrUpdate inside one transaction, so its
   * steps apply atomically.
   */
  public override suspend fun insertOrUpdate(obj: InAppMessageCompanyAdEntity) {
    performInTransactionSuspending(__db) {
      super@InAppMessageCompanyAdDao_Impl.insertOrUpdate(obj)
    }
  }

  /**
   * Updates the row whose id matches obj.id; no row is created if none exists.
   */
  public override suspend fun update(obj: InAppMessageCompanyAdEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateAdapter.handle(_connection, obj)
  }

  /**
   * Inserts each entity in one transaction and returns their ids in the same order as the input
   * list.
   */
  public override suspend fun insert(obj: List<InAppMessageCompanyAdEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = insertAdapter.insertAndReturnIdsList(_connection, obj)
    _result as List<Long>
  }

  /**
   * List form of insertOrUpdate. The whole batch shares one transaction, so a failure part-way
   * through also rolls back the entities already handled.
   */
  public override suspend fun insertOrUpdate(objList: List<InAppMessageCompanyAdEntity>) {
    performInTransactionSuspending(__db) {
      super@InAppMessageCompanyAdDao_Impl.insertOrUpdate(objList)
    }
  }

  /**
   * Runs the id-keyed UPDATE once per entity inside one write transaction; entities without a
   * matching row are passed over.
   */
  public override suspend fun update(obj: List<InAppMessageCompanyAdEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    updateAdapter.handleMultiple(_connection, obj)
  }

  /**
   * Stores each status as its constant name. The when has no else, so adding an
   * InAppMessageHiddenStatus constant stops compilation until a branch is added here. The reverse
   * mapper has an else branch, so it still compiles but throws on the new text unless it gets a
   * matching branch.
   */
  private fun __InAppMessageHiddenStatus_enumToString(_value: InAppMessageHiddenStatus): String =
      when (_value) {
    InAppMessageHiddenStatus.NOT_HIDDEN -> "NOT_HIDDEN"
    InAppMessageHiddenStatus.HIDDEN_INITIALLY -> "HIDDEN_INITIALLY"
    InAppMessageHiddenStatus.HIDDEN_GLOBALLY -> "HIDDEN_GLOBALLY"
  }

  /**
   * Inverse of the mapper above. Matching is exact and case-sensitive, and any other text throws
   * IllegalArgumentException naming the value.
   */
  private fun __InAppMessageHiddenStatus_stringToEnum(_value: String): InAppMessageHiddenStatus =
      when (_value) {
    "NOT_HIDDEN" -> InAppMessageHiddenStatus.NOT_HIDDEN
    "HIDDEN_INITIALLY" -> InAppMessageHiddenStatus.HIDDEN_INITIALLY
    "HIDDEN_GLOBALLY" -> InAppMessageHiddenStatus.HIDDEN_GLOBALLY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Uses the same name-as-text scheme for the action navigation, and is reached only when that
   * field is non-null.
   */
  private fun __InAppMessageActionNavigation_enumToString(_value: InAppMessageActionNavigation): String =
      when (_value) {
    InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING -> "ENERGINET_CONSENT_EXPIRING"
    InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED -> "ENERGINET_CONSENT_EXPIRED"
  }

  /**
   * Throws IllegalArgumentException for any text outside the two known names.
   */
  private fun __InAppMessageActionNavigation_stringToEnum(_value: String): InAppMessageActionNavigation =
      when (_value) {
    "ENERGINET_CONSENT_EXPIRING" -> InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING
    "ENERGINET_CONSENT_EXPIRED" -> InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * These static helpers use the enums' own name and valueOf rather than the private when mappers
   * above, so they follow whatever constants the enums declare.
   */
  public companion object {
    @JvmStatic
    public fun hiddenStatusToString(_value: InAppMessageHiddenStatus): String = _value.name

    /**
     * valueOf throws IllegalArgumentException when the text matches no constant.
     */
    @JvmStatic
    public fun stringToHiddenStatus(_value: String): InAppMessageHiddenStatus = InAppMessageHiddenStatus.valueOf(_value)

    @JvmStatic
    public fun stringToActionNavigation(_value: String): InAppMessageActionNavigation = InAppMessageActionNavigation.valueOf(_value)

    /**
     * Returns an empty list of converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
