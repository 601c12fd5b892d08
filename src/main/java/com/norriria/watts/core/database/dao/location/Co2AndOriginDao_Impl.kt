/*
 * Stores and observes per-location CO2 intervals and their energy-origin breakdown in SQLite
 * through Room. Two upsert adapters are built once in init against the shared database. They bind
 * entity fields to insert and update statements, turning LocationId into its text id and Instants
 * into text through InstantConverter. observeCo2AndOrigin joins the two tables on location and
 * interval and folds the flat rows into a map from each CO2 interval to its origin rows. That map
 * is sent again whenever either table changes, and both upsert methods write their whole batch
 * inside one write transaction.
 */
package com.norriria.watts.core.database.dao.location

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.entity.environment.EnergyOriginEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
public class Co2AndOriginDao_Impl(
  __db: RoomDatabase,
) : Co2AndOriginDao {
  private val __db: RoomDatabase

  /**
   * An upsert first runs the INSERT and, when that hits a unique-constraint conflict, runs the
   * UPDATE for that entity instead, so both statements must bind the same entity fields, each in
   * its own placeholder order.
   */
  public val __upsertAdapterOfCo2Entity: EntityUpsertAdapter<Co2Entity>

  public val __upsertAdapterOfEnergyOriginEntity: EntityUpsertAdapter<EnergyOriginEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfCo2Entity = EntityUpsertAdapter<Co2Entity>(object : EntityInsertAdapter<Co2Entity>() {
      public override fun createQuery(): String = "INSERT INTO `co2` (`locationId`,`fromUtc`,`toUtc`,`co2`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: Co2Entity) {
        // A missing location id throws IllegalStateException before anything is bound, because
        // locationId goes to a column that takes no NULL; times and co2 that are null bind as SQL
        // NULL instead.
        val _tmpLocationId: String? = entity.locationId?.id
        if (_tmpLocationId == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmpLocationId)
        // The range filters in observeCo2AndOrigin compare these stored strings with bound strings
        // as text, so stored and bound times must both come from InstantConverter.
        val _tmpFromUtc: String? = InstantConverter.instantToString(entity.fromUtc)
        if (_tmpFromUtc == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFromUtc)
        }
        val _tmpToUtc: String? = InstantConverter.instantToString(entity.toUtc)
        if (_tmpToUtc == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpToUtc)
        }
        val _tmpCo2: Double? = entity.co2
        if (_tmpCo2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpCo2)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<Co2Entity>() {
      // The first four placeholders carry the new values and the last three repeat locationId,
      // fromUtc and toUtc to find the row, so in effect only co2 changes. For example, an entity
      // (L1, a, b, 250.0) binds L1, a, b, 250.0 and then L1, a, b.
      public override fun createQuery(): String = "UPDATE `co2` SET `locationId` = ?,`fromUtc` = ?,`toUtc` = ?,`co2` = ? WHERE `locationId` = ? AND `fromUtc` = ? AND `toUtc` = ?"

      public override fun bind(statement: SQLiteStatement, entity: Co2Entity) {
        val _tmpLocationId: String? = entity.locationId?.id
        if (_tmpLocationId == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmpLocationId)
        val _tmpFromUtc: String? = InstantConverter.instantToString(entity.fromUtc)
        if (_tmpFromUtc == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFromUtc)
        }
        val _tmpToUtc: String? = InstantConverter.instantToString(entity.toUtc)
        if (_tmpToUtc == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpToUtc)
        }
        val _tmpCo2: Double? = entity.co2
        if (_tmpCo2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpCo2)
        }
        // Reading the entity again for positions 5 to 7 gives the WHERE clause the same key values
        // that the SET clause writes.
        val _tmpLocationId_1: String? = entity.locationId?.id
        if (_tmpLocationId_1 == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        }
        statement.bindText(5, _tmpLocationId_1)
        val _tmpFromUtc_1: String? = InstantConverter.instantToString(entity.fromUtc)
        if (_tmpFromUtc_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFromUtc_1)
        }
        val _tmpToUtc_1: String? = InstantConverter.instantToString(entity.toUtc)
        if (_tmpToUtc_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpToUtc_1)
        }
      }
    })
    this.__upsertAdapterOfEnergyOriginEntity = EntityUpsertAdapter<EnergyOriginEntity>(object : EntityInsertAdapter<EnergyOriginEntity>() {
      public override fun createQuery(): String = "INSERT INTO `energyOrigin` (`locationId`,`fromUtc`,`toUtc`,`originRawValue`,`percentage`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: EnergyOriginEntity) {
        val _tmpLocationId: String? = entity.locationId?.id
        if (_tmpLocationId == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmpLocationId)
        val _tmpFromUtc: String? = InstantConverter.instantToString(entity.fromUtc)
        if (_tmpFromUtc == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFromUtc)
        }
        val _tmpToUtc: String? = InstantConverter.instantToString(entity.toUtc)
        if (_tmpToUtc == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpToUtc)
        }
        // originRawValue is an Int widened to a long for binding; the query reads it back with
        // getInt on column 7.
        statement.bindLong(4, entity.originRawValue.toLong())
        statement.bindDouble(5, entity.percentage)
      }
    }, object : EntityDeleteOrUpdateAdapter<EnergyOriginEntity>() {
      // The WHERE clause also matches originRawValue, so each origin value within an interval is
      // its own row. Two entities for the same location and interval but with different
      // originRawValue update separately, and only percentage really changes.
      public override fun createQuery(): String = "UPDATE `energyOrigin` SET `locationId` = ?,`fromUtc` = ?,`toUtc` = ?,`originRawValue` = ?,`percentage` = ? WHERE `locationId` = ? AND `fromUtc` = ? AND `toUtc` = ? AND `originRawValue` = ?"

      public override fun bind(statement: SQLiteStatement, entity: EnergyOriginEntity) {
        val _tmpLocationId: String? = entity.locationId?.id
        if (_tmpLocationId == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmpLocationId)
        val _tmpFromUtc: String? = InstantConverter.instantToString(entity.fromUtc)
        if (_tmpFromUtc == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFromUtc)
        }
        val _tmpToUtc: String? = InstantConverter.instantToString(entity.toUtc)
        if (_tmpToUtc == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpToUtc)
        }
        statement.bindLong(4, entity.originRawValue.toLong())
        statement.bindDouble(5, entity.percentage)
        val _tmpLocationId_1: String? = entity.locationId?.id
        if (_tmpLocationId_1 == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        }
        statement.bindText(6, _tmpLocationId_1)
        val _tmpFromUtc_1: String? = InstantConverter.instantToString(entity.fromUtc)
        if (_tmpFromUtc_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFromUtc_1)
        }
        val _tmpToUtc_1: String? = InstantConverter.instantToString(entity.toUtc)
        if (_tmpToUtc_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpToUtc_1)
        }
        statement.bindLong(9, entity.originRawValue.toLong())
      }
    })
  }

  public override fun observeCo2AndOrigin(
    locationId: LocationId,
    fromUtc: Instant?,
    toUtc: Instant?,
  ): Flow<Map<Co2Entity, List<EnergyOriginEntity>>> {
    // Rows pair a co2 interval with its energyOrigin rows on locationId, fromUtc and toUtc.
    // Because this is an inner join, a co2 row with no origin rows is left out. Each
    // bound is optional: a null bound makes its "? IS NULL" test true, which drops that filter.
    val _sql: String = "SELECT * FROM co2 JOIN energyOrigin on co2.locationId = energyOrigin.locationId AND co2.fromUtc = energyOrigin.fromUtc AND co2.toUtc = energyOrigin.toUtc WHERE co2.locationId = ? AND (? IS NULL OR co2.fromUtc >= ?) AND (? IS NULL OR co2.toUtc <= ?)"
    // Room runs this block again, rebinding and regrouping from scratch, whenever it reports a
    // change to co2 or energyOrigin; false means the read runs outside a transaction.
    return createFlow(__db, false, arrayOf<String>("co2", "energyOrigin")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, locationId.id)
        // Each bound is bound twice because the SQL uses it both in the IS NULL test and in the
        // comparison: positions 2 and 3 take fromUtc, and 4 and 5 take toUtc.
        val _tmpFromUtc: String? = InstantConverter.instantToString(fromUtc)
        if (_tmpFromUtc == null) {
          _stmt.bindNull(2)
          _stmt.bindNull(3)
        } else {
          _stmt.bindText(2, _tmpFromUtc)
          _stmt.bindText(3, _tmpFromUtc)
        }
        val _tmpToUtc: String? = InstantConverter.instantToString(toUtc)
        if (_tmpToUtc == null) {
          _stmt.bindNull(4)
          _stmt.bindNull(5)
        } else {
          _stmt.bindText(4, _tmpToUtc)
          _stmt.bindText(5, _tmpToUtc)
        }
        // Columns 0..3 belong to co2, columns 4..8 to energyOrigin
        val _result: MutableMap<Co2Entity, MutableList<EnergyOriginEntity>> = LinkedHashMap()
        // Each joined row gives one key and one item. LinkedHashMap keeps keys in the order of
        // their first row, and a row whose Co2Entity equals an existing key is added to that key's
        // list. For example, rows (L1, a, b, 300.0, origin 1) and (L1, a, b, 300.0, origin 2) give
        // one key with two items.
        while (_stmt.step()) {
          // checkNotNull turns a stored time that converts to null into an IllegalStateException;
          // a NULL co2 column becomes a null co2.
          val _key: Co2Entity = Co2Entity(locationId = LocationId(_stmt.getText(0)), fromUtc = checkNotNull(InstantConverter.fromString(_stmt.getText(1))), toUtc = checkNotNull(InstantConverter.fromString(_stmt.getText(2))), co2 = if (_stmt.isNull(3)) null else _stmt.getDouble(3))
          val _item: EnergyOriginEntity = EnergyOriginEntity(locationId = LocationId(_stmt.getText(4)), fromUtc = checkNotNull(InstantConverter.fromString(_stmt.getText(5))), toUtc = checkNotNull(InstantConverter.fromString(_stmt.getText(6))), originRawValue = _stmt.getInt(7), percentage = _stmt.getDouble(8))
          val _tmpList: MutableList<EnergyOriginEntity>? = _result.get(_key)
          if (_tmpList != null) {
            _tmpList.add(_item)
          } else {
            val _tmpList_1: MutableList<EnergyOriginEntity> = mutableListOf<EnergyOriginEntity>()
            _tmpList_1.add(_item)
            _result.put(_key, _tmpList_1)
          }
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a step or a conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is written in one write transaction, so an exception from any entity, such as a
   * null location id, rolls back the entire batch.
   */
  public override suspend fun upsertCo2(co2: List<Co2Entity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCo2Entity.upsert(_connection, co2)
  }

  /**
   * Calls to upsertCo2 and upsertEnergyOrigin are separate transactions; until an interval has
   * origin rows, the inner join in observeCo2AndOrigin leaves it out.
   */
  public override suspend fun upsertEnergyOrigin(energyOrigin: List<EnergyOriginEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEnergyOriginEntity.upsert(_connection, energyOrigin)
  }

  public companion object {
    /**
     * The list is empty because InstantConverter is called directly and not supplied as a
     * converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
