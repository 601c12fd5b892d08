package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.CompositeLambda
import app.database.lambdas.DatabaseQuery
import app.database.lambdas.DatabaseQueryFunction
import app.database.lambdas.PrivacyPolicyQueryFunction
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
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `privacyPolicy` (`locale`,`legalAgreementId`,`version`,`releaseDate`,`name`,`type`,`isActive`,`id`,`title`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PrivacyPolicyEntity) {
      statement.bindText(1, entity.locale)
      statement.bindText(2, entity.legalAgreementId)
      statement.bindText(3, entity.version)
      val _tmp: String? = InstantConverter.instantToString(entity.releaseDate)
      if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
      statement.bindText(5, entity.name)
      statement.bindLong(6, entity.type.toLong())
      statement.bindLong(7, if (entity.isActive) 1L else 0L)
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
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.locale)
      statement.bindText(3, entity.header)
      statement.bindText(4, entity.body)
      statement.bindText(5, entity.legalAgreementId)
      statement.bindLong(6, entity.policyId.toLong())
    }
  }

  public override suspend fun getActivePrivacyPolicyListForLocale(locale: String): List<PrivacyPolicyEntity> =
      performSuspending(__db, true, false,
      DatabaseQuery(locale, 13) as Function1<SQLiteConnection, List<PrivacyPolicyEntity>>)

  public override suspend fun getPrivacyPolicy(locale: String, legalAgreementId: String, id: Int): PrivacyPolicyEntity? =
      performSuspending(__db, true, false,
      PrivacyPolicyQueryFunction(locale, legalAgreementId, id, 0) as Function1<SQLiteConnection, PrivacyPolicyEntity?>)

  public override suspend fun getPresentation(locale: String, legalAgreementId: String, id: Int): List<PrivacyPolicyTextEntity>? =
      performSuspending(__db, true, false,
      PrivacyPolicyQueryFunction(locale, legalAgreementId, id, 1) as Function1<SQLiteConnection, List<PrivacyPolicyTextEntity>?>)

  public override suspend fun savePrivacyPolicy(privacyPolicyEntity: PrivacyPolicyEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, privacyPolicyEntity)
  }

  public override suspend fun savePrivacyPolicyTextList(privacyPolicyTextEntity: List<PrivacyPolicyTextEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    entitiesInsertAdapter.insert(_connection, privacyPolicyTextEntity)
  }

  public override fun observePresentation(locale: String, policyId: Int): Flow<List<PrivacyPolicyTextEntity>?> =
      createFlow(__db, false, arrayOf("privacyPolicyText"),
      CompositeLambda(locale, policyId, 0) as Function1<SQLiteConnection, List<PrivacyPolicyTextEntity>?>)

  public override fun observeActivePrivacyPolicyListForLocale(locale: String): Flow<List<PrivacyPolicyEntity>> =
      createFlow(__db, false, arrayOf("privacyPolicy"),
      DatabaseQuery(locale, 14) as Function1<SQLiteConnection, List<PrivacyPolicyEntity>>)

  public override fun observeLatestActiveNotAcceptedPrivacyPolicyId(locale: String): Flow<LegalAgreementId?> =
      createFlow(__db, false, arrayOf("privacyPolicy", "legalAgreementActions"),
      DatabaseQueryFunction(locale, 0) as Function1<SQLiteConnection, LegalAgreementId?>)

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
