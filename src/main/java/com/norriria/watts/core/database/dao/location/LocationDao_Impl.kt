/*
 * Stores and reads `location` rows through Room for LocationDao. Writes go through two statement
 * adapters built once in init. Deletes and reads pass a Room connection to query function objects,
 * or build their SQL at call time. Every write and delete runs in performSuspending on a writable
 * connection inside a transaction. Every read returns a Flow from createFlow that runs its query
 * again whenever one of its listed tables changes. Enum columns hold the constant's name as text:
 * the private enumToString helpers write it, and the companion stringToEnum helpers turn it back
 * and throw on any text they do not know.
 */
package com.norriria.watts.core.database.dao.location

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.database.entity.location.UpdateLocationEntity
import com.norriria.watts.core.database.util.ZoneIdConverter
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.HouseUsageType
import com.norriria.watts.core.type.location.LocationId

import app.compose.trace.DispatchFunction
import app.database.statements.LocationQueryFunction

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * UNCHECKED_CAST covers the casts of createFlow results in the observe methods, whose element
 * types the compiler cannot check.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  /**
   * The one database handle used by every query and adapter here; init sets it first, before
   * anything can run against it.
   */
  private val __db: RoomDatabase

  /**
   * Holds an insert adapter and an update adapter. Room's upsert adapter runs the insert first,
   * and if that fails on a unique constraint it runs the update for the same entity instead.
   */
  private val __upsertAdapterOfLocationEntity: EntityUpsertAdapter<LocationEntity>

  /**
   * Writes only part of a row from UpdateLocationEntity; the columns it leaves out keep their
   * stored values.
   */
  private val __updateAdapterOfUpdateLocationEntity: EntityDeleteOrUpdateAdapter<UpdateLocationEntity>
  /**
   * Both adapters are built once here and reused, so their SQL text and bind order stay fixed for
   * the life of this object.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfLocationEntity = EntityUpsertAdapter<LocationEntity>(object :
        EntityInsertAdapter<LocationEntity>() {
      // Lists all eleven columns. The bind method below must fill placeholders 1 to 11 in exactly
      // this column order, or values land in the wrong columns.
      protected override fun createQuery(): String =
          "INSERT INTO `location` (`id`,`addressId`,`name`,`areaInMeter`,`numberOfResidents`,`numberOfEVs`,`primaryHeatingType`,`obbeLiaType`,`houseType`,`usageType`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Writes each column from the entity. Nullable Int fields are widened to Long, because
      // SQLite binds integers as Long, and a null field binds SQL NULL. For example, numberOfEVs =
      // 2 binds 2L at index 6, and numberOfEVs = null binds NULL there.
      protected override fun bind(statement: SQLiteStatement, entity: LocationEntity) {
        // checkNotNull throws IllegalStateException with this message before anything is bound, so
        // a LocationId holding null never reaches the statement.
        val _data: String = checkNotNull(entity.id.id) {
          "Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column."
        }
        statement.bindText(1, _data)
        // Same guard for AddressId: the row is rejected before binding if its value is null.
        val _data_1: String = checkNotNull(entity.addressId.value) {
          "Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column."
        }
        statement.bindText(2, _data_1)
        statement.bindText(3, entity.name)
        val _tmpAreaInMeter: Int? = entity.areaInMeter
        if (_tmpAreaInMeter == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAreaInMeter.toLong())
        }
        val _tmpNumberOfResidents: Int? = entity.numberOfResidents
        if (_tmpNumberOfResidents == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpNumberOfResidents.toLong())
        }
        val _tmpNumberOfEVs: Int? = entity.numberOfEVs
        if (_tmpNumberOfEVs == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpNumberOfEVs.toLong())
        }
        val _tmpPrimaryHeatingType: HeatingType? = entity.primaryHeatingType
        if (_tmpPrimaryHeatingType == null) {
          statement.bindNull(7)
        } else {
          // Stores the enum as its constant name, so HEAT_PUMP is written as the text "HEAT_PUMP".
          statement.bindText(7, __HeatingType_enumToString(_tmpPrimaryHeatingType))
        }
        val _tmpObbeLiaType: HeatingType? = entity.obbeLiaType
        if (_tmpObbeLiaType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __HeatingType_enumToString(_tmpObbeLiaType))
        }
        // houseType has no null branch: it is always bound as text through the HouseType mapping.
        statement.bindText(9, __HouseType_enumToString(entity.houseType))
        val _tmpUsageType: HouseUsageType? = entity.usageType
        if (_tmpUsageType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __HouseUsageType_enumToString(_tmpUsageType))
        }
        // The converter may return null; that case writes NULL into timeZone instead of text.
        val _tmp_4: String? = ZoneIdConverter.zoneIdToString(entity.timeZone)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<LocationEntity>() {
      // Used by the upsert when the insert hits a unique constraint. It sets all eleven columns,
      // then matches the row by id through a twelfth placeholder.
      protected override fun createQuery(): String =
          "UPDATE `location` SET `id` = ?,`addressId` = ?,`name` = ?,`areaInMeter` = ?,`numberOfResidents` = ?,`numberOfEVs` = ?,`primaryHeatingType` = ?,`obbeLiaType` = ?,`houseType` = ?,`usageType` = ?,`timeZone` = ? WHERE `id` = ?"

      // Binds indexes 1 to 11 exactly like the insert, then binds the id again at index 12 for the
      // WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: LocationEntity) {
        val _data: String = checkNotNull(entity.id.id) {
          "Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column."
        }
        statement.bindText(1, _data)
        val _data_1: String = checkNotNull(entity.addressId.value) {
          "Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column."
        }
        statement.bindText(2, _data_1)
        statement.bindText(3, entity.name)
        val _tmpAreaInMeter: Int? = entity.areaInMeter
        if (_tmpAreaInMeter == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAreaInMeter.toLong())
        }
        val _tmpNumberOfResidents: Int? = entity.numberOfResidents
        if (_tmpNumberOfResidents == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpNumberOfResidents.toLong())
        }
        val _tmpNumberOfEVs: Int? = entity.numberOfEVs
        if (_tmpNumberOfEVs == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpNumberOfEVs.toLong())
        }
        val _tmpPrimaryHeatingType: HeatingType? = entity.primaryHeatingType
        if (_tmpPrimaryHeatingType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __HeatingType_enumToString(_tmpPrimaryHeatingType))
        }
        val _tmpObbeLiaType: HeatingType? = entity.obbeLiaType
        if (_tmpObbeLiaType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __HeatingType_enumToString(_tmpObbeLiaType))
        }
        statement.bindText(9, __HouseType_enumToString(entity.houseType))
        val _tmpUsageType: HouseUsageType? = entity.usageType
        if (_tmpUsageType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __HouseUsageType_enumToString(_tmpUsageType))
        }
        val _tmp_4: String? = ZoneIdConverter.zoneIdToString(entity.timeZone)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        // Index 12 is the WHERE id. It comes from the same entity.id as index 1, so the update
        // writes the id it matched on.
        val _data_2: String = checkNotNull(entity.id.id) {
          "Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column."
        }
        statement.bindText(12, _data_2)
      }
    })
    // Partial update. addressId, usageType and timeZone are not in the SET list, so this write
    // never changes them.
    this.__updateAdapterOfUpdateLocationEntity = object :
        EntityDeleteOrUpdateAdapter<UpdateLocationEntity>() {
      // OR ABORT makes a constraint failure abort this statement and raise an error. When no row
      // has the given id, no row is changed.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `location` SET `id` = ?,`name` = ?,`areaInMeter` = ?,`numberOfResidents` = ?,`numberOfEVs` = ?,`primaryHeatingType` = ?,`obbeLiaType` = ?,`houseType` = ? WHERE `id` = ?"

      // Nine placeholders: eight SET values in query order, then the id again at index 9 for the
      // WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: UpdateLocationEntity) {
        val _data: String = checkNotNull(entity.id.id) {
          "Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column."
        }
        statement.bindText(1, _data)
        statement.bindText(2, entity.name)
        val _tmpAreaInMeter: Int? = entity.areaInMeter
        if (_tmpAreaInMeter == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpAreaInMeter.toLong())
        }
        val _tmpNumberOfResidents: Int? = entity.numberOfResidents
        if (_tmpNumberOfResidents == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpNumberOfResidents.toLong())
        }
        val _tmpNumberOfEVs: Int? = entity.numberOfEVs
        if (_tmpNumberOfEVs == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpNumberOfEVs.toLong())
        }
        val _tmpPrimaryHeatingType: HeatingType? = entity.primaryHeatingType
        if (_tmpPrimaryHeatingType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __HeatingType_enumToString(_tmpPrimaryHeatingType))
        }
        val _tmpObbeLiaType: HeatingType? = entity.obbeLiaType
        if (_tmpObbeLiaType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __HeatingType_enumToString(_tmpObbeLiaType))
        }
        // Index 8 is houseType. The usageType column is skipped, so the indexes here are one lower
        // than in the insert adapter from this point on.
        statement.bindText(8, __HouseType_enumToString(entity.houseType))
        // The WHERE id comes from the same entity.id bound at index 1.
        val _data_1: String = checkNotNull(entity.id.id) {
          "Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column."
        }
        statement.bindText(9, _data_1)
      }
    }
  }

  /**
   * Runs in a writable transaction: false means not read-only, true means inside a transaction.
   * The statement itself comes from LocationQueryFunction, built from the id text and the argument
   * 1, and is invoked with the open connection.
   */
  public override suspend fun deleteLocation(location: LocationId): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _query: LocationQueryFunction = LocationQueryFunction(location.id,1)
    _query.invoke(_connection)
  }

  /**
   * Builds the SQL once per call. The list length sets the placeholder count, so each distinct
   * list size gives different SQL text.
   */
  public override suspend fun deleteLocationsNotIn(locations: List<LocationId>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM location WHERE id NOT IN (")
    val _inputSize: Int = locations.size
    // Appends one comma-separated "?" per id; three ids give "?,?,?". An empty list gives "NOT IN
    // ()", which SQLite accepts and treats as true for every row, so every location row is
    // deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL is prepared inside the transaction, on the connection Room hands to this block.
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1, one placeholder per location id in list order.
        var _argIndex = 1
        // Ids are bound as text in list order, matching the placeholders appended above one for
        // one.
        for (_item in locations) {
          _stmt.bindText(_argIndex, _item.id)
          _argIndex += 1
        }
        // One step runs the whole DELETE; it returns no rows to read.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even if a bind or the step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns nested maps: each location row maps to its devices, and each device maps to its
   * subscriptions.
   */
  public override fun observeCurrentLocationData(currentLocationSettingKey: String):
      Flow<Map<LocationEntity, Map<DeviceEntity, List<SubscriptionEntity>>>> {
    // The Flow runs again on any change to these four tables. Because settings is listed, changing
    // the setting named by currentLocationSettingKey also makes it emit again.
    val _tables: Array<String> = arrayOf("location","device","subscription","settings")
    val _query: LocationQueryFunction = LocationQueryFunction(currentLocationSettingKey,this,3)
    return createFlow(__db, false, _tables, _query) as Flow<Map<LocationEntity, Map<DeviceEntity, List<SubscriptionEntity>>>>
  }

  /**
   * Watches only the location table. The query object gets the id text, this DAO and the argument
   * 2.
   */
  public override fun observeLocation(location: LocationId): Flow<LocationEntity?> {
    val _tables: Array<String> = arrayOf("location")
    val _query: LocationQueryFunction = LocationQueryFunction(location.id,this,2)
    return createFlow(__db, false, _tables, _query) as Flow<LocationEntity?>
  }

  /**
   * The query runs through DispatchFunction with this DAO and 18, and the result is cast to a map
   * keyed by LocationId. The Flow runs again whenever the location table changes.
   */
  public override fun observeLocations(): Flow<Map<LocationId, LocationEntity>> {
    val _tables: Array<String> = arrayOf("location")
    val _query: DispatchFunction = DispatchFunction(this,18)
    return createFlow(__db, false, _tables, _query) as Flow<Map<LocationId, LocationEntity>>
  }

  /**
   * Uses the partial-update adapter in a writable transaction. The count of changed rows that
   * handle produces is not returned to the caller.
   */
  public override suspend fun updateLocation(location: UpdateLocationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateLocationEntity.handle(_connection, location)
  }

  /**
   * Inserts the full row or, if the insert fails on a unique constraint, overwrites every column
   * through the update adapter, all in one transaction.
   */
  public override suspend fun upsertLocation(location: LocationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLocationEntity.upsert(_connection, location)
  }

  /**
   * The when expression covers every HeatingType constant and returns its exact name, which is the
   * text the companion parser expects back.
   */
  private fun __HeatingType_enumToString(_value: HeatingType): String = when (_value) {
    HeatingType.WOOD_STOVE -> "WOOD_STOVE"
    HeatingType.ELECTRICITY -> "ELECTRICITY"
    HeatingType.DISTRICT_HEATING -> "DISTRICT_HEATING"
    HeatingType.GAS -> "GAS"
    HeatingType.OIL -> "OIL"
    HeatingType.PELLETS -> "PELLETS"
    HeatingType.HEAT_PUMP -> "HEAT_PUMP"
    HeatingType.LOCAL_HEAT_DISTRIBUTION -> "LOCAL_HEAT_DISTRIBUTION"
    HeatingType.GEOTHERMAL_HEATING -> "GEOTHERMAL_HEATING"
  }

  /**
   * Writes the HouseType name as stored text; __HouseType_stringToEnum reverses it.
   */
  private fun __HouseType_enumToString(_value: HouseType): String = when (_value) {
    HouseType.APARTMENT -> "APARTMENT"
    HouseType.HOUSE -> "HOUSE"
    HouseType.SUMMER_HOUSE -> "SUMMER_HOUSE"
  }

  /**
   * Writes PRIVATE or BUSINESS as text into the usageType column.
   */
  private fun __HouseUsageType_enumToString(_value: HouseUsageType): String = when (_value) {
    HouseUsageType.PRIVATE -> "PRIVATE"
    HouseUsageType.BUSINESS -> "BUSINESS"
  }

  /**
   * These helpers sit in the companion, so they can be called without an instance of this DAO.
   */
  public companion object {
    /**
     * ZoneIdConverter is called directly as an object in the bind methods, so Room is not asked to
     * supply any converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Matching is exact and case-sensitive: "HEAT_PUMP" parses, but "heat_pump" or any unknown
     * text throws IllegalArgumentException naming the bad value.
     */
    fun __HeatingType_stringToEnum(_value: String): HeatingType = when (_value) {
      "WOOD_STOVE" -> HeatingType.WOOD_STOVE
      "HEAT_PUMP" -> HeatingType.HEAT_PUMP
      "ELECTRICITY" -> HeatingType.ELECTRICITY
      "LOCAL_HEAT_DISTRIBUTION" -> HeatingType.LOCAL_HEAT_DISTRIBUTION
      "GAS" -> HeatingType.GAS
      "OIL" -> HeatingType.OIL
      "PELLETS" -> HeatingType.PELLETS
      "GEOTHERMAL_HEATING" -> HeatingType.GEOTHERMAL_HEATING
      "DISTRICT_HEATING" -> HeatingType.DISTRICT_HEATING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    fun __HouseType_stringToEnum(_value: String): HouseType = when (_value) {
      "APARTMENT" -> HouseType.APARTMENT
      "HOUSE" -> HouseType.HOUSE
      "SUMMER_HOUSE" -> HouseType.SUMMER_HOUSE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    fun __HouseUsageType_stringToEnum(_value: String): HouseUsageType = when (_value) {
      "PRIVATE" -> HouseUsageType.PRIVATE
      "BUSINESS" -> HouseUsageType.BUSINESS
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * Parses stored unit text with the same exact-match rule; any other text, including empty
     * text, throws IllegalArgumentException.
     */
    fun __DeviceUnit_stringToEnum(_value: String): DeviceUnit = when (_value) {
      "GJ" -> DeviceUnit.GJ
      "KWH" -> DeviceUnit.KWH
      "MWH" -> DeviceUnit.MWH
      "LITER" -> DeviceUnit.LITER
      "CUBIC_METER" -> DeviceUnit.CUBIC_METER
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * Device type text must equal one of the five constant names exactly, or parsing throws.
     */
    fun __DeviceType_stringToEnum(_value: String): DeviceType = when (_value) {
      "EV_CHARGER" -> DeviceType.EV_CHARGER
      "TRACKER" -> DeviceType.TRACKER
      "METER" -> DeviceType.METER
      "HOMEGRID" -> DeviceType.HOMEGRID
      "BATTERY" -> DeviceType.BATTERY
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * A separate enum from HeatingType, even though both accept "GAS", "ELECTRICITY" and
     * "DISTRICT_HEATING"; the caller's choice of parser decides which type comes back.
     */
    fun __UtilityType_stringToEnum(_value: String): UtilityType = when (_value) {
      "ELECTRICITY" -> UtilityType.ELECTRICITY
      "GAS" -> UtilityType.GAS
      "WATER" -> UtilityType.WATER
      "DISTRICT_HEATING" -> UtilityType.DISTRICT_HEATING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * Accepts only IN_FRONT or ON_SITE; anything else throws.
     */
    fun __DevicePlacement_stringToEnum(_value: String): DevicePlacement = when (_value) {
      "IN_FRONT" -> DevicePlacement.IN_FRONT
      "ON_SITE" -> DevicePlacement.ON_SITE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * Subscription kind text must match PRODUCTION, BOTH or CONSUMPTION exactly, or parsing throws
     * IllegalArgumentException.
     */
    fun __SubscriptionKind_stringToEnum(_value: String): SubscriptionKind = when (_value) {
      "PRODUCTION" -> SubscriptionKind.PRODUCTION
      "BOTH" -> SubscriptionKind.BOTH
      "CONSUMPTION" -> SubscriptionKind.CONSUMPTION
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
  }
}
