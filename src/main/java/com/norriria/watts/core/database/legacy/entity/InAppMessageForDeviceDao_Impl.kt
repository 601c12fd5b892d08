/*
 * Reads and writes the inAppMessageForDevice table through Room's SQLite connection API. Writes
 * run as non-read-only transactions. insert and update hand this DAO and the entity to the write
 * or batch function types. The insertOrUpdate variants run the base class logic inside one
 * transaction, and hideMessage and deleteMessagesNotIn prepare their SQL directly. Every read,
 * one-shot or observed, goes through query, which binds text arguments from position 1 and maps
 * result columns by name.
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
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.InAppMessageForDeviceBatchFunction
import app.database.lambdas.InAppMessageForDeviceWriteFunction
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity.InAppMessageForDeviceEntityType
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Enum columns are stored by constant name, so renaming a constant makes existing rows unreadable.
 */
@Suppress("UNCHECKED_CAST")
public class InAppMessageForDeviceDao_Impl(
  __db: RoomDatabase,
) : InAppMessageForDeviceDao() {
  /**
   * The database that every performSuspending and createFlow call in this class runs against.
   */
  public val __db: RoomDatabase = __db

  /**
   * INSERT OR IGNORE leaves an existing row with the same (id, deviceId) key untouched instead of
   * failing, so re-inserting a known message keeps its stored hiddenStatus and other columns.
   */
  public val __insertAdapterOfInAppMessageForDeviceEntity: EntityInsertAdapter<InAppMessageForDeviceEntity> =
      object : EntityInsertAdapter<InAppMessageForDeviceEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `inAppMessageForDevice` (`id`,`title`,`body`,`deviceId`,`isHidable`,`hiddenStatus`,`type`,`imageUrl`,`actionButtonText`,`actionButtonUrl`,`actionButtonNavigation`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    // Fills the twelve placeholders in the order of the column list above.
    protected override fun bind(statement: SQLiteStatement, entity: InAppMessageForDeviceEntity) {
      bindRow(statement, entity)
    }
  }

  /**
   * UPDATE OR ABORT: a constraint failure undoes this statement's changes and throws. The row is
   * found by the entity's own id and deviceId, and the same values are written back into those
   * columns, so an update never moves a row to another key.
   */
  public val __updateAdapterOfInAppMessageForDeviceEntity: EntityDeleteOrUpdateAdapter<InAppMessageForDeviceEntity> =
      object : EntityDeleteOrUpdateAdapter<InAppMessageForDeviceEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `inAppMessageForDevice` SET `id` = ?,`title` = ?,`body` = ?,`deviceId` = ?,`isHidable` = ?,`hiddenStatus` = ?,`type` = ?,`imageUrl` = ?,`actionButtonText` = ?,`actionButtonUrl` = ?,`actionButtonNavigation` = ?,`endDate` = ? WHERE `id` = ? AND `deviceId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: InAppMessageForDeviceEntity) {
      bindRow(statement, entity)
      // Positions 13 and 14 are the WHERE placeholders that follow the twelve SET values from
      // bindRow. For example, an entity with id m1 and deviceId d7 updates only the row (m1, d7).
      statement.bindText(13, entity.id)
      statement.bindText(14, entity.deviceId)
    }
  }

  // Nullable columns bind SQL NULL; positions follow the column list of both adapters.
  private fun bindRow(statement: SQLiteStatement, entity: InAppMessageForDeviceEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.body)
    statement.bindText(4, entity.deviceId)
    // SQLite has no boolean type: true is stored as 1 and false as 0, and query reads any non-zero
    // value back as true.
    statement.bindLong(5, if (entity.isHidable) 1L else 0L)
    statement.bindText(6, __InAppMessageHiddenStatus_enumToString(entity.hiddenStatus))
    statement.bindText(7, __InAppMessageForDeviceEntityType_enumToString(entity.type))
    bindTextOrNull(statement, 8, entity.imageUrl)
    bindTextOrNull(statement, 9, entity.actionButtonText)
    bindTextOrNull(statement, 10, entity.actionButtonUrl)
    // A null navigation skips the enum conversion and binds NULL; otherwise the constant name is
    // stored.
    bindTextOrNull(statement, 11, entity.actionButtonNavigation?.let { __InAppMessageActionNavigation_enumToString(it) })
    // endDate is stored as InstantConverter text, and its nullable result binds NULL when there is
    // no end date. The observe queries treat such a row as never expiring.
    bindTextOrNull(statement, 12, InstantConverter.instantToString(entity.endDate))
  }

  private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * The write function receives this DAO and the entity. insert passes 0 as its last argument
   * where update passes 1, and the call runs as a non-read-only transaction.
   */
  public override suspend fun insert(obj: InAppMessageForDeviceEntity): Long =
      performSuspending(__db, false, true,
      InAppMessageForDeviceWriteFunction(this, obj, 0) as Function1<SQLiteConnection, Long>)

  /**
   * The list form uses the batch function type with the same 0 argument; the returned list comes
   * from that function.
   */
  public override suspend fun insert(obj: List<InAppMessageForDeviceEntity>): List<Long> =
      performSuspending(__db, false, true,
      InAppMessageForDeviceBatchFunction(this, obj, 0) as Function1<SQLiteConnection, List<Long>>)

  /**
   * Shares the write function type with the single insert and differs only in the final argument
   * 1.
   */
  public override suspend fun update(obj: InAppMessageForDeviceEntity) {
    performSuspending(__db, false, true, InAppMessageForDeviceWriteFunction(this, obj, 1))
  }

  public override suspend fun update(obj: List<InAppMessageForDeviceEntity>) {
    performSuspending(__db, false, true, InAppMessageForDeviceBatchFunction(this, obj, 1))
  }

  /**
   * Runs the base class implementation inside one transaction, so whatever inserts and updates it
   * issues commit or roll back together.
   */
  public override suspend fun insertOrUpdate(obj: InAppMessageForDeviceEntity): Unit =
      performInTransactionSuspending(__db) {
    super@InAppMessageForDeviceDao_Impl.insertOrUpdate(obj)
  }

  public override suspend fun insertOrUpdate(objList: List<InAppMessageForDeviceEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@InAppMessageForDeviceDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Same transaction wrapping as insertOrUpdate, around the base class's
   * dismissed-status-preserving logic.
   */
  public override suspend fun insertOrUpdatePreserveDismissedStatus(inAppMessage: InAppMessageForDeviceEntity): Unit =
      performInTransactionSuspending(__db) {
    super@InAppMessageForDeviceDao_Impl.insertOrUpdatePreserveDismissedStatus(inAppMessage)
  }

  /**
   * This is a read-only call with no transaction. messageId is bound first and deviceId second,
   * and firstOrNull gives null when no row matches.
   */
  public override suspend fun getInAppMessage(messageId: String, deviceId: String): InAppMessageForDeviceEntity? =
      performSuspending(__db, true, false) { _connection ->
    query(_connection, "SELECT * FROM inAppMessageForDevice WHERE id = ? AND deviceId = ? LIMIT 1",
        listOf(messageId, deviceId)).firstOrNull()
  }

  /**
   * Matches on id alone, so the new status is written to that message's row for every device that
   * holds it.
   */
  public override suspend fun hideMessage(messageId: String, hiddenStatus: InAppMessageHiddenStatus): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE inAppMessageForDevice SET hiddenStatus = ? WHERE id = ?")
    try {
      _stmt.bindText(1, __InAppMessageHiddenStatus_enumToString(hiddenStatus))
      _stmt.bindText(2, messageId)
      // A single step runs the UPDATE; the changed-row count is not read, so an unknown id passes
      // silently.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keeps only the given ids, across all devices. One placeholder is appended per id; for example,
   * three ids give NOT IN (?,?,?), bound at positions 1 to 3.
   */
  public override suspend fun deleteMessagesNotIn(messageIds: Array<String>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM inAppMessageForDevice WHERE id NOT IN (")
    appendPlaceholders(_stringBuilder, messageIds.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      var _argIndex: Int = 1
      for (_item: String in messageIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // One step executes the DELETE; the statement is closed in finally even if binding throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds the SQL once per call, with one placeholder per requested status, then re-runs it
   * whenever inAppMessageForDevice changes. Arguments follow placeholder order: the status names,
   * then validUntil. For example, two statuses give IN (?,?) with validUntil at position 3.
   * endDate is compared as stored text, so the cut-off follows the ordering of InstantConverter's
   * strings, and a NULL endDate always passes.
   */
  public override fun observeTaldeZo(validUntil: Instant, hiddenStatus: List<InAppMessageHiddenStatus>):
      Flow<List<InAppMessageForDeviceEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM inAppMessageForDevice WHERE hiddenStatus IN (")
    appendPlaceholders(_stringBuilder, hiddenStatus.size)
    _stringBuilder.append(") AND (endDate IS NULL OR endDate >= ?) ORDER BY id DESC")
    val _sql: String = _stringBuilder.toString()
    // Not run in a transaction; the table name listed here is what triggers a new emission.
    return createFlow(__db, false, arrayOf("inAppMessageForDevice")) { _connection ->
      query(_connection, _sql, hiddenStatus.map { __InAppMessageHiddenStatus_enumToString(it) } +
          InstantConverter.instantToString(validUntil))
    }
  }

  /**
   * Same as the other overload but limited to one device. deviceId comes first because its
   * placeholder precedes the status list, so two statuses put validUntil at position 4.
   */
  public override fun observeTaldeZo(deviceId: String, validUntil: Instant, hiddenStatus: List<InAppMessageHiddenStatus>):
      Flow<List<InAppMessageForDeviceEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM inAppMessageForDevice WHERE deviceId = ? AND hiddenStatus IN (")
    appendPlaceholders(_stringBuilder, hiddenStatus.size)
    _stringBuilder.append(") AND (endDate IS NULL OR endDate >= ?) ORDER BY id DESC")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("inAppMessageForDevice")) { _connection ->
      query(_connection, _sql, listOf(deviceId) + hiddenStatus.map { __InAppMessageHiddenStatus_enumToString(it) } +
          InstantConverter.instantToString(validUntil))
    }
  }

  // Binds the texts in order from 1, a null as SQL NULL.
  private fun query(_connection: SQLiteConnection, sql: String, args: List<String?>): List<InAppMessageForDeviceEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      for ((_index, _arg) in args.withIndex()) {
        bindTextOrNull(_stmt, _index + 1, _arg)
      }
      // Column indices are resolved once before stepping and throw if the SELECT lacks any entity
      // column.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfIsHidable: Int = getColumnIndexOrThrow(_stmt, "isHidable")
      val _columnIndexOfHiddenStatus: Int = getColumnIndexOrThrow(_stmt, "hiddenStatus")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfActionButtonText: Int = getColumnIndexOrThrow(_stmt, "actionButtonText")
      val _columnIndexOfActionButtonUrl: Int = getColumnIndexOrThrow(_stmt, "actionButtonUrl")
      val _columnIndexOfActionButtonNavigation: Int = getColumnIndexOrThrow(_stmt, "actionButtonNavigation")
      val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
      val _result: MutableList<InAppMessageForDeviceEntity> = mutableListOf()
      // Produces one entity per row, and an empty result gives an empty list. A stored enum name
      // with no matching constant throws during mapping.
      while (_stmt.step()) {
        _result.add(InAppMessageForDeviceEntity(
            id = _stmt.getText(_columnIndexOfId),
            title = _stmt.getText(_columnIndexOfTitle),
            body = _stmt.getText(_columnIndexOfBody),
            deviceId = _stmt.getText(_columnIndexOfDeviceId),
            isHidable = _stmt.getLong(_columnIndexOfIsHidable).toInt() != 0,
            hiddenStatus = stringToHiddenStatus(_stmt.getText(_columnIndexOfHiddenStatus)),
            type = stringToEntityType(_stmt.getText(_columnIndexOfType)),
            imageUrl = textOrNull(_stmt, _columnIndexOfImageUrl),
            actionButtonText = textOrNull(_stmt, _columnIndexOfActionButtonText),
            actionButtonUrl = textOrNull(_stmt, _columnIndexOfActionButtonUrl),
            actionButtonNavigation = textOrNull(_stmt, _columnIndexOfActionButtonNavigation)?.let { stringToActionNavigation(it) },
            endDate = InstantConverter.fromString(textOrNull(_stmt, _columnIndexOfEndDate)),
        ))
      }
      return _result
    } finally {
      // Closed even when binding or mapping throws.
      _stmt.close()
    }
  }

  /**
   * Checked before reading so that a NULL in a nullable column maps to Kotlin null.
   */
  private fun textOrNull(_stmt: SQLiteStatement, index: Int): String? =
      if (_stmt.isNull(index)) null else _stmt.getText(index)

  /**
   * Used both when binding rows and when binding the status lists of hideMessage and the observe
   * queries.
   */
  public fun __InAppMessageHiddenStatus_enumToString(_value: InAppMessageHiddenStatus): String = _value.name

  public fun __InAppMessageForDeviceEntityType_enumToString(_value: InAppMessageForDeviceEntityType): String = _value.name

  public fun __InAppMessageActionNavigation_enumToString(_value: InAppMessageActionNavigation): String = _value.name

  public companion object {
    /**
     * Same mapping as __InAppMessageHiddenStatus_enumToString, callable without a DAO instance.
     */
    @JvmStatic
    public fun hiddenStatusToString(_value: InAppMessageHiddenStatus): String = _value.name

    /** Unknown stored text throws IllegalArgumentException rather than falling back to a default. */
    @JvmStatic
    public fun stringToHiddenStatus(_value: String): InAppMessageHiddenStatus = InAppMessageHiddenStatus.valueOf(_value)

    /**
     * Parses the type column by constant name; unknown text throws IllegalArgumentException.
     */
    @JvmStatic
    public fun stringToEntityType(_value: String): InAppMessageForDeviceEntityType = InAppMessageForDeviceEntityType.valueOf(_value)

    /**
     * Only called for non-NULL actionButtonNavigation text; NULL stays null without parsing.
     */
    @JvmStatic
    public fun stringToActionNavigation(_value: String): InAppMessageActionNavigation = InAppMessageActionNavigation.valueOf(_value)

    /**
     * Returns an empty list; the date conversion here calls InstantConverter directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
