/*
 * Implements AddressDao over a RoomDatabase. Writes run through performSuspending inside a
 * transaction. upsertAddress uses an adapter that pairs an INSERT with an UPDATE keyed by
 * externalId, and deleteAddressesNotIn builds its NOT IN list at call time. Both observe methods
 * wrap their SELECT in createFlow with the location and address tables, so each emits again after
 * either table changes, and each decodes rows into AddressEntity column by column.
 */
package com.norriria.watts.core.database.dao.location

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.core.type.location.LocationId
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AddressDao_Impl(
  __db: RoomDatabase,
) : AddressDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsertAddress call.
   */
  private val __upsertAdapterOfAddressEntity: EntityUpsertAdapter<AddressEntity>
  init {
    this.__db = __db
    // Room's upsert adapter runs the INSERT first; on a uniqueness conflict it runs the UPDATE
    // with the same entity.
    this.__upsertAdapterOfAddressEntity = EntityUpsertAdapter<AddressEntity>(object : EntityInsertAdapter<AddressEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `address` (`externalId`,`streetName`,`houseNumber`,`floor`,`door`,`city`,`postalCode`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders 1–9 follow the INSERT column list. externalId and postalCode must be
      // non-null, or error() throws before the statement runs. floor and door may be NULL, and
      // longitude and latitude are bound as doubles.
      protected override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
        val _tmp: AddressId? = entity.externalId
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column.")
        } else {
          statement.bindText(1, _tmp.value)
        }
        statement.bindText(2, entity.streetName)
        statement.bindText(3, entity.houseNumber)
        val _tmp_1: String? = entity.floor
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmp_2: String? = entity.door
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        statement.bindText(6, entity.city)
        val _tmp_3: PostalCode? = entity.postalCode
        if (_tmp_3 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'PostalCode' to a NOT NULL column.")
        } else {
          statement.bindText(7, _tmp_3.value)
        }
        statement.bindDouble(8, entity.longitude)
        statement.bindDouble(9, entity.latitude)
      }
    }, object : EntityDeleteOrUpdateAdapter<AddressEntity>() {
      // Rewrites all nine columns of the row whose externalId equals the entity's, which is bound
      // a second time at placeholder 10.
      protected override fun createQuery(): String =
          "UPDATE `address` SET `externalId` = ?,`streetName` = ?,`houseNumber` = ?,`floor` = ?,`door` = ?,`city` = ?,`postalCode` = ?,`longitude` = ?,`latitude` = ? WHERE `externalId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
        val _tmp: AddressId? = entity.externalId
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column.")
        } else {
          statement.bindText(1, _tmp.value)
        }
        statement.bindText(2, entity.streetName)
        statement.bindText(3, entity.houseNumber)
        val _tmp_1: String? = entity.floor
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmp_2: String? = entity.door
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        statement.bindText(6, entity.city)
        val _tmp_3: PostalCode? = entity.postalCode
        if (_tmp_3 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'PostalCode' to a NOT NULL column.")
        } else {
          statement.bindText(7, _tmp_3.value)
        }
        statement.bindDouble(8, entity.longitude)
        statement.bindDouble(9, entity.latitude)
        val _tmp_4: AddressId? = entity.externalId
        if (_tmp_4 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column.")
        } else {
          statement.bindText(10, _tmp_4.value)
        }
      }
    })
  }

  /**
   * Builds a map from location id to its address. Rows are read in query order and put overwrites,
   * so if two rows share a location id the later one wins. The map keeps insertion order.
   */
  public override fun observeAddresses(): Flow<Map<LocationId, AddressEntity>> {
    val _sql: String = """
        |
        |        SELECT location.id 'locationId', address.* 
        |          FROM location 
        |    INNER JOIN address on location.addressId = address.externalId 
        |         
        """.trimMargin()
    return createFlow(__db, false, arrayOf("location","address")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // locationId is looked up by name, but the address columns use fixed indexes 1–9. Those
        // indexes rely on address.* expanding right after locationId in the table's column order,
        // so adding or reordering address columns shifts them.
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfExternalId: Int = 1
        val _columnIndexOfStreetName: Int = 2
        val _columnIndexOfHouseNumber: Int = 3
        val _columnIndexOfFloor: Int = 4
        val _columnIndexOfDoor: Int = 5
        val _columnIndexOfCity: Int = 6
        val _columnIndexOfPostalCode: Int = 7
        val _columnIndexOfLongitude: Int = 8
        val _columnIndexOfLatitude: Int = 9
        val _result: MutableMap<LocationId, AddressEntity> = mutableMapOf()
        while (_stmt.step()) {
          val _key: LocationId?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLocationId)
          }
          _key = _tmp?.let { LocationId(it) }
          val _value: AddressEntity?
          if (_stmt.isNull(_columnIndexOfExternalId) && _stmt.isNull(_columnIndexOfStreetName) && _stmt.isNull(_columnIndexOfHouseNumber) && _stmt.isNull(_columnIndexOfFloor) && _stmt.isNull(_columnIndexOfDoor) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude)) {
            _value = null
          } else {
            val _tmp_1: AddressId
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfExternalId)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfExternalId)
            }
            // checkNotNull throws an IllegalStateException when externalId is NULL. postalCode
            // gets the same check, while floor and door stay nullable.
            _tmp_1 = AddressId(checkNotNull(_tmp_2) { "Expected NON-NULL text, but it was NULL." })
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfStreetName)
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfHouseNumber)
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfFloor)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfFloor)
            }
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfDoor)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfDoor)
            }
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfCity)
            val _tmp_8: PostalCode
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfPostalCode)
            }
            _tmp_8 = PostalCode(checkNotNull(_tmp_9) { "Expected NON-NULL text, but it was NULL." })
            val _tmp_10: Double
            _tmp_10 = _stmt.getDouble(_columnIndexOfLongitude)
            val _tmp_11: Double
            _tmp_11 = _stmt.getDouble(_columnIndexOfLatitude)
            _value = AddressEntity(_tmp_1,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_10,_tmp_11)
          }
          if (_value == null) {
            error("Unexpected null value for entity map - with @MapInfo key='locationId'")
          } else {
            // A row whose locationId is NULL is skipped rather than added.
            if (_key != null) {
              _result.put(_key, _value)
            }
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the address linked to the location, or null when the location has no row or its
   * addressId matches no address. Only the first row is read.
   */
  public override fun observeAddress(location: LocationId): Flow<AddressEntity?> {
    val _sql: String = """
        |
        |        SELECT a.* 
        |          FROM address a 
        |    INNER JOIN location l on a.externalId = l.addressId 
        |         WHERE l.id = ? 
        |         
        """.trimMargin()
    return createFlow(__db, false, arrayOf("address","location")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, location.id)
      try {
        // Here column positions are looked up by name, so the order of a.* does not matter. A
        // missing column makes getColumnIndexOrThrow throw.
        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _cursorIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "streetName")
        val _cursorIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _cursorIndexOfFloor: Int = getColumnIndexOrThrow(_stmt, "floor")
        val _cursorIndexOfDoor: Int = getColumnIndexOrThrow(_stmt, "door")
        val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _cursorIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _result: AddressEntity?
        if (_stmt.step()) {
          val _tmp: AddressId
          val _tmp_1: String?
          if (_stmt.isNull(_cursorIndexOfExternalId)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfExternalId)
          }
          _tmp = AddressId(checkNotNull(_tmp_1) { "Expected NON-NULL text, but it was NULL." })
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_cursorIndexOfStreetName)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_cursorIndexOfHouseNumber)
          val _tmp_4: String?
          if (_stmt.isNull(_cursorIndexOfFloor)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfFloor)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfDoor)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfDoor)
          }
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_cursorIndexOfCity)
          val _tmp_7: PostalCode
          val _tmp_8: String?
          if (_stmt.isNull(_cursorIndexOfPostalCode)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfPostalCode)
          }
          _tmp_7 = PostalCode(checkNotNull(_tmp_8) { "Expected NON-NULL text, but it was NULL." })
          val _tmp_9: Double
          _tmp_9 = _stmt.getDouble(_cursorIndexOfLongitude)
          val _tmp_10: Double
          _tmp_10 = _stmt.getDouble(_cursorIndexOfLatitude)
          _result = AddressEntity(_tmp,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the upsert on a writable connection inside a transaction.
   */
  public override suspend fun upsertAddress(address: AddressEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfAddressEntity.upsert(_connection, address)
  }

  /**
   * Deletes addresses linked to the location whose externalId is not in the keep list; a null
   * location widens this to all locations. An address referenced by no location is outside the
   * inner join and is kept.
   */
  public override suspend fun deleteAddressesNotIn(location: LocationId?,
      addresses: List<AddressId>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM address WHERE externalId IN (\n")
    _stringBuilder.append("              SELECT a.externalId \n")
    _stringBuilder.append("                FROM address a\n")
    _stringBuilder.append("          INNER JOIN location l ON a.externalId = l.addressId\n")
    // The location is bound at both 1 and 2 because it appears twice in the SQL. NULL makes the
    // second test true for every row.
    _stringBuilder.append("               WHERE (l.id = ? OR ? IS NULL)\n")
    _stringBuilder.append("                 AND a.externalId NOT IN (")
    val _inputSize: Int = addresses.size
    // For [A, B] the list is (?,?) and the binds are 1 = location, 2 = location, 3 = A, 4 = B. An
    // empty list gives (), which SQLite accepts and which keeps nothing, so all addresses in scope
    // are deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        )")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      var _argIndex: Int = 1
      val _tmp: String? = location?.id
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = location?.id
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      _argIndex = 3
      for (_item: AddressId in addresses) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }
      _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every address whose externalId is not used as addressId by any location.
   */
  public override suspend fun deleteDanglingAddresses(): Unit {
    val _sql: String = "DELETE FROM address WHERE externalId NOT IN (SELECT addressId FROM location)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Declares no required type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
