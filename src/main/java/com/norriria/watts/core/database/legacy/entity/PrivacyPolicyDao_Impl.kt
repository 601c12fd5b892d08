/*
 * Reads and writes privacy policy rows and their localised text sections in the privacyPolicy and
 * privacyPolicyText tables. One-shot reads run as read-only work without a transaction, writes run
 * inside a transaction, and the observe methods return Flows that re-query whenever a listed table
 * changes. Every list read goes through queryPolicies or queryTexts. These prepare the given SQL,
 * bind arguments by position through bindAll, and map each row by column name.
 * observeLatestActiveNotAcceptedPrivacyPolicyId also joins legalAgreementActions, so recorded
 * actions decide which policy id it emits.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class PrivacyPolicyDao_Impl(
  __db: RoomDatabase,
) : PrivacyPolicyDao {
  private val __db: RoomDatabase = __db

  public val insertAdapter: EntityInsertAdapter<PrivacyPolicyEntity> =
      object : EntityInsertAdapter<PrivacyPolicyEntity>() {
    // OR REPLACE deletes any row that conflicts with this one on a unique or primary key and then
    // inserts this one, so saving a policy again overwrites the stored copy.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `privacyPolicy` (`locale`,`legalAgreementId`,`version`,`releaseDate`,`name`,`type`,`isActive`,`id`,`title`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PrivacyPolicyEntity) {
      statement.bindText(1, entity.locale)
      statement.bindText(2, entity.legalAgreementId)
      statement.bindText(3, entity.version)
      val _tmp: String? = InstantConverter.instantToString(entity.releaseDate)
      // A null string from InstantConverter is stored as SQL NULL, and queryPolicies then throws
      // when it reads that row back.
      if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
      statement.bindText(5, entity.name)
      statement.bindLong(6, entity.type.toLong())
      // isActive is stored as 1 or 0, which is what the isActive = 1 filters in the queries
      // expect.
      statement.bindLong(7, if (entity.isActive) 1L else 0L)
      // type and id are Ints widened to 64-bit integers; queryPolicies narrows them back with
      // toInt.
      statement.bindLong(8, entity.id.toLong())
      statement.bindText(9, entity.title)
    }
  }

  /** id 0 lets SQLite assign the row id. */
  public val entitiesInsertAdapter: EntityInsertAdapter<PrivacyPolicyTextEntity> =
      object : EntityInsertAdapter<PrivacyPolicyTextEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `privacyPolicyText` (`id`,`locale`,`header`,`body`,`legalAgreementId`,`policyId`) VALUES (nullif(?, 0),?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PrivacyPolicyTextEntity) {
      // Any nonzero id is inserted as given, and with OR REPLACE it can overwrite an existing text
      // row.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.locale)
      statement.bindText(3, entity.header)
      statement.bindText(4, entity.body)
      statement.bindText(5, entity.legalAgreementId)
      statement.bindLong(6, entity.policyId.toLong())
    }
  }

  /**
   * Returns every active policy for the locale, or an empty list when none match.
   */
  public override suspend fun getActivePrivacyPolicyListForLocale(locale: String): List<PrivacyPolicyEntity> =
      performSuspending(__db, true, false) { _connection ->
    queryPolicies(_connection, "SELECT * FROM privacyPolicy WHERE isActive = 1 AND locale = ?", listOf(locale))
  }

  /**
   * Locale, agreement id and id must all match; only the first row is kept, and the result is null
   * when nothing matches.
   */
  public override suspend fun getPrivacyPolicy(locale: String, legalAgreementId: String, id: Int): PrivacyPolicyEntity? =
      performSuspending(__db, true, false) { _connection ->
    queryPolicies(_connection, "SELECT * FROM privacyPolicy WHERE locale = ? AND legalAgreementId = ? AND id = ?",
        listOf(locale, legalAgreementId, id.toLong())).firstOrNull()
  }

  /**
   * Filters on the policyId column, not id. It returns an empty list, never null, when nothing
   * matches.
   */
  public override suspend fun getPresentation(locale: String, legalAgreementId: String, id: Int): List<PrivacyPolicyTextEntity>? =
      performSuspending(__db, true, false) { _connection ->
    queryTexts(_connection, "SELECT * FROM privacyPolicyText WHERE locale = ? AND legalAgreementId = ? AND policyId = ?",
        listOf(locale, legalAgreementId, id.toLong()))
  }

  /**
   * Writes one policy row through the OR REPLACE adapter.
   */
  public override suspend fun savePrivacyPolicy(privacyPolicyEntity: PrivacyPolicyEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, privacyPolicyEntity)
  }

  /**
   * Inserts each text entity in list order inside one transaction; an empty list writes nothing.
   */
  public override suspend fun savePrivacyPolicyTextList(privacyPolicyTextEntity: List<PrivacyPolicyTextEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    entitiesInsertAdapter.insert(_connection, privacyPolicyTextEntity)
  }

  /**
   * The Flow watches only privacyPolicyText, so edits to privacyPolicy trigger no new emission.
   */
  public override fun observePresentation(locale: String, policyId: Int): Flow<List<PrivacyPolicyTextEntity>?> =
      createFlow(__db, false, arrayOf("privacyPolicyText")) { _connection ->
    queryTexts(_connection, "SELECT * FROM privacyPolicyText WHERE locale = ? AND policyId = ?", listOf(locale, policyId.toLong()))
  }

  /**
   * Same query as getActivePrivacyPolicyListForLocale, but re-run on every change to
   * privacyPolicy.
   */
  public override fun observeActivePrivacyPolicyListForLocale(locale: String): Flow<List<PrivacyPolicyEntity>> =
      createFlow(__db, false, arrayOf("privacyPolicy")) { _connection ->
    queryPolicies(_connection, "SELECT * FROM privacyPolicy WHERE isActive = 1 AND locale = ?", listOf(locale))
  }

  /**
   * The LEFT JOIN keeps policies that have no action row, with state NULL, and IS NOT 1 lets those
   * through, unlike a plain != comparison. Take policy A with an action in state 1 and policy B
   * with no action: only B qualifies, and if several policies qualify, the one with the latest
   * releaseDate wins. The Flow re-runs when either table changes.
   */
  public override fun observeLatestActiveNotAcceptedPrivacyPolicyId(locale: String): Flow<LegalAgreementId?> =
      createFlow(__db, false, arrayOf("privacyPolicy", "legalAgreementActions")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "\n        SELECT privacyPolicy.legalAgreementId\n        FROM privacyPolicy\n        LEFT JOIN legalAgreementActions ON privacyPolicy.legalAgreementId = legalAgreementActions.legalAgreementId\n        WHERE privacyPolicy.isActive = 1\n        AND privacyPolicy.locale = ?\n        AND legalAgreementActions.state IS NOT 1\n        ORDER BY privacyPolicy.releaseDate DESC\n        LIMIT 1\n    ")
    try {
      _stmt.bindText(1, locale)
      // Returns null when no row qualifies or the selected id is NULL; otherwise it wraps the text
      // in a LegalAgreementId.
      if (_stmt.step() && !_stmt.isNull(0)) LegalAgreementId(_stmt.getText(0)) else null
    } finally {
      _stmt.close()
    }
  }

  // Binds Strings as text and Longs as integers, in order from 1.
  private fun bindAll(_stmt: SQLiteStatement, args: List<Any>) {
    // Callers convert Int ids with toLong first, because an Int would fall into the text branch
    // and be bound as text.
    for ((_index, _arg) in args.withIndex()) {
      if (_arg is Long) _stmt.bindLong(_index + 1, _arg) else _stmt.bindText(_index + 1, _arg.toString())
    }
  }

  // A NULL releaseDate throws, because the entity requires it.
  private fun queryPolicies(_connection: SQLiteConnection, sql: String, args: List<Any>): List<PrivacyPolicyEntity> {
    // The caller's SQL must return every privacyPolicy column, since each is fetched by name and a
    // missing one throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bindAll(_stmt, args)
      // Only the releaseDate index is found once; the other columns are looked up again on every
      // row.
      val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
      val _result: MutableList<PrivacyPolicyEntity> = mutableListOf()
      while (_stmt.step()) {
        // type and id are narrowed from 64-bit values with toInt, and any nonzero isActive reads
        // as true.
        _result.add(PrivacyPolicyEntity(
            locale = _stmt.getText(getColumnIndexOrThrow(_stmt, "locale")),
            legalAgreementId = _stmt.getText(getColumnIndexOrThrow(_stmt, "legalAgreementId")),
            version = _stmt.getText(getColumnIndexOrThrow(_stmt, "version")),
            releaseDate = InstantConverter.fromString(
                if (_stmt.isNull(_columnIndexOfReleaseDate)) null else _stmt.getText(_columnIndexOfReleaseDate))
                ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
            name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
            type = _stmt.getLong(getColumnIndexOrThrow(_stmt, "type")).toInt(),
            isActive = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isActive")) != 0L,
            id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
            title = _stmt.getText(getColumnIndexOrThrow(_stmt, "title"))))
      }
      // Holds one entity per row in query order, and is empty when the query returns nothing.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Works like queryPolicies for privacyPolicyText rows, so the SQL must return all six columns it
   * reads by name.
   */
  private fun queryTexts(_connection: SQLiteConnection, sql: String, args: List<Any>): List<PrivacyPolicyTextEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bindAll(_stmt, args)
      val _result: MutableList<PrivacyPolicyTextEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(PrivacyPolicyTextEntity(
            id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
            locale = _stmt.getText(getColumnIndexOrThrow(_stmt, "locale")),
            header = _stmt.getText(getColumnIndexOrThrow(_stmt, "header")),
            body = _stmt.getText(getColumnIndexOrThrow(_stmt, "body")),
            legalAgreementId = _stmt.getText(getColumnIndexOrThrow(_stmt, "legalAgreementId")),
            policyId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "policyId")).toInt()))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because releaseDate goes through InstantConverter directly, not through a registered
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
