/*
 * Loads one location by id together with a default flag, its devices and its address, and returns
 * them as a LocationWithDevicesEntity. The location counts as default when its id appears among
 * the settings values stored under settingsKey. The statement is stepped twice: a first pass
 * gathers relation keys into two maps, the DAO fills those maps, and the statement is rewound so
 * the row can be read again and joined with them. kind only decides what an empty result gives:
 * null for 0, an exception for anything else. The statement is closed in every case.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWithDevicesEntity
import com.norriria.watts.core.database.util.ZoneIdConverter
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.location.LocationId

/**
 * settingsKey and locationId are bound to the two query placeholders in that order, and
 * locationDao supplies the relation loaders and the enum converters.
 */
class LocationWithDevicesQuery(
    private val settingsKey: String,
    private val locationId: String,
    private val locationDao: LocationDao_Impl,
    private val kind: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * Both branches run the same query and mapping and differ only in the no-row case.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            // The CTE yields the value column of each settings row whose key matches, and IN turns
            // the membership test into 1 or 0; with settings value "L1" and locationId "L1",
            // isDefault is 1, and with no matching settings row it is 0.
            val statement = connection.prepare("\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT *, location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n        WHERE id = ?\n    ")
            try {
                // The first placeholder belongs to the settings lookup and the second to the
                // location filter, so swapping the binds would search each with the other value.
                statement.bindText(1, settingsKey)
                statement.bindText(2, locationId)
                // Columns are looked up by name once, before stepping; because the query uses
                // SELECT *, a location table without one of these columns makes the lookup throw
                // before any row is read.
                val c_id = statement.getColumnIndexOrThrow("id")
                val c_addressId = statement.getColumnIndexOrThrow("addressId")
                val c_name = statement.getColumnIndexOrThrow("name")
                val c_areaInMeter = statement.getColumnIndexOrThrow("areaInMeter")
                val c_numberOfResidents = statement.getColumnIndexOrThrow("numberOfResidents")
                val c_numberOfEVs = statement.getColumnIndexOrThrow("numberOfEVs")
                val c_primaryHeatingType = statement.getColumnIndexOrThrow("primaryHeatingType")
                val c_obbeLiaType = statement.getColumnIndexOrThrow("obbeLiaType")
                val c_houseType = statement.getColumnIndexOrThrow("houseType")
                val c_usageType = statement.getColumnIndexOrThrow("usageType")
                val c_timeZone = statement.getColumnIndexOrThrow("timeZone")
                val c_isDefault = statement.getColumnIndexOrThrow("isDefault")
                // Devices are keyed by location id and addresses by addressId; each key gets an
                // empty or null placeholder here, which the DAO fetches fill in.
                val _relationCollectionMap = ArrayMap<String, ArrayList<DeviceEntity>>()
                val _relationCollectionMap_1 = ArrayMap<String, AddressEntity?>()
                // The first pass only collects keys, and the containsKey check keeps an existing
                // list when the same id comes back more than once.
                while (statement.step()) {
                    val key = statement.getText(c_id)
                    if (!_relationCollectionMap.containsKey(key)) {
                        _relationCollectionMap[key] = ArrayList()
                    }
                    _relationCollectionMap_1[statement.getText(c_addressId)] = null
                }
                // Reset rewinds the statement so the next step reads the first row again; the
                // bound values remain, so nothing is bound a second time.
                statement.reset()
                // The relations are fetched after the key pass and before the row is mapped, so
                // the lookups below see the filled maps.
                locationDao.fetchDevicesRelationship(connection, _relationCollectionMap)
                locationDao.fetchAddressRelationship(connection, _relationCollectionMap_1)
                // Only the first row becomes a result, although relations were fetched for every
                // row the first pass saw.
                if (statement.step()) {
                    // SQLite has no boolean type, so the 1 or 0 from the IN test is read as a long
                    // and any nonzero value means default.
                    val _tmpIsDefault = statement.getLong(c_isDefault).toInt() != 0
                    // Nullable integer columns become null on SQL NULL; otherwise the long is
                    // narrowed with toInt, which keeps only the low 32 bits. The id, addressId,
                    // name and houseType columns are read with no null check.
                    val _tmpLocation: LocationEntity = LocationEntity(
                        LocationId(statement.getText(c_id)),
                        AddressId(statement.getText(c_addressId)),
                        statement.getText(c_name),
                        if (statement.isNull(c_areaInMeter)) {
                            null
                        } else {
                            statement.getLong(c_areaInMeter).toInt()
                        },
                        if (statement.isNull(c_numberOfResidents)) {
                            null
                        } else {
                            statement.getLong(c_numberOfResidents).toInt()
                        },
                        if (statement.isNull(c_numberOfEVs)) {
                            null
                        } else {
                            statement.getLong(c_numberOfEVs).toInt()
                        },
                        if (statement.isNull(c_primaryHeatingType)) {
                            null
                        } else {
                            LocationDao_Impl.heatingTypeFromString(statement.getText(c_primaryHeatingType))
                        },
                        if (statement.isNull(c_obbeLiaType)) {
                            null
                        } else {
                            LocationDao_Impl.heatingTypeFromString(statement.getText(c_obbeLiaType))
                        },
                        LocationDao_Impl.houseTypeFromString(statement.getText(c_houseType)),
                        if (statement.isNull(c_usageType)) {
                            null
                        } else {
                            LocationDao_Impl.houseUsageTypeFromString(statement.getText(c_usageType))
                        },
                        ZoneIdConverter.fromString(if (statement.isNull(c_timeZone)) null else statement.getText(c_timeZone))
                            ?: error("Expected NON-NULL 'java.time.ZoneId', but it was NULL."),
                    )
                    // getValue throws when the key is missing, but the first pass added every id
                    // it saw, so the lookup finds a list, which is empty when no devices were
                    // fetched.
                    val _tmpDevicesCollection: List<DeviceEntity> = _relationCollectionMap.getValue(statement.getText(c_id))
                    // The address entry was seeded with null, so an address the fetch did not fill
                    // ends the mapping with IllegalStateException.
                    val _tmpAddressCollection: AddressEntity = _relationCollectionMap_1[statement.getText(c_addressId)] ?: error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                    LocationWithDevicesEntity(_tmpLocation, _tmpIsDefault, _tmpDevicesCollection, _tmpAddressCollection)
                } else {
                    // With kind 0, a location id that matches no row gives null.
                    null
                }
            } finally {
                // Closing in finally releases the statement even when a lookup or mapping error is
                // thrown.
                statement.close()
            }
        }
        else -> {
            // This branch serves every kind other than 0, with the same binds, key pass and
            // mapping as above.
            val statement = connection.prepare("\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT *, location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n        WHERE id = ?\n    ")
            try {
                statement.bindText(1, settingsKey)
                statement.bindText(2, locationId)
                val c_id = statement.getColumnIndexOrThrow("id")
                val c_addressId = statement.getColumnIndexOrThrow("addressId")
                val c_name = statement.getColumnIndexOrThrow("name")
                val c_areaInMeter = statement.getColumnIndexOrThrow("areaInMeter")
                val c_numberOfResidents = statement.getColumnIndexOrThrow("numberOfResidents")
                val c_numberOfEVs = statement.getColumnIndexOrThrow("numberOfEVs")
                val c_primaryHeatingType = statement.getColumnIndexOrThrow("primaryHeatingType")
                val c_obbeLiaType = statement.getColumnIndexOrThrow("obbeLiaType")
                val c_houseType = statement.getColumnIndexOrThrow("houseType")
                val c_usageType = statement.getColumnIndexOrThrow("usageType")
                val c_timeZone = statement.getColumnIndexOrThrow("timeZone")
                val c_isDefault = statement.getColumnIndexOrThrow("isDefault")
                val _relationCollectionMap = ArrayMap<String, ArrayList<DeviceEntity>>()
                val _relationCollectionMap_1 = ArrayMap<String, AddressEntity?>()
                while (statement.step()) {
                    val key = statement.getText(c_id)
                    if (!_relationCollectionMap.containsKey(key)) {
                        _relationCollectionMap[key] = ArrayList()
                    }
                    _relationCollectionMap_1[statement.getText(c_addressId)] = null
                }
                statement.reset()
                locationDao.fetchDevicesRelationship(connection, _relationCollectionMap)
                locationDao.fetchAddressRelationship(connection, _relationCollectionMap_1)
                if (statement.step()) {
                    val _tmpIsDefault = statement.getLong(c_isDefault).toInt() != 0
                    val _tmpLocation: LocationEntity = LocationEntity(
                        LocationId(statement.getText(c_id)),
                        AddressId(statement.getText(c_addressId)),
                        statement.getText(c_name),
                        if (statement.isNull(c_areaInMeter)) {
                            null
                        } else {
                            statement.getLong(c_areaInMeter).toInt()
                        },
                        if (statement.isNull(c_numberOfResidents)) {
                            null
                        } else {
                            statement.getLong(c_numberOfResidents).toInt()
                        },
                        if (statement.isNull(c_numberOfEVs)) {
                            null
                        } else {
                            statement.getLong(c_numberOfEVs).toInt()
                        },
                        if (statement.isNull(c_primaryHeatingType)) {
                            null
                        } else {
                            LocationDao_Impl.heatingTypeFromString(statement.getText(c_primaryHeatingType))
                        },
                        if (statement.isNull(c_obbeLiaType)) {
                            null
                        } else {
                            LocationDao_Impl.heatingTypeFromString(statement.getText(c_obbeLiaType))
                        },
                        LocationDao_Impl.houseTypeFromString(statement.getText(c_houseType)),
                        if (statement.isNull(c_usageType)) {
                            null
                        } else {
                            LocationDao_Impl.houseUsageTypeFromString(statement.getText(c_usageType))
                        },
                        ZoneIdConverter.fromString(if (statement.isNull(c_timeZone)) null else statement.getText(c_timeZone))
                            ?: error("Expected NON-NULL 'java.time.ZoneId', but it was NULL."),
                    )
                    val _tmpDevicesCollection: List<DeviceEntity> = _relationCollectionMap.getValue(statement.getText(c_id))
                    val _tmpAddressCollection: AddressEntity = _relationCollectionMap_1[statement.getText(c_addressId)] ?: error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                    LocationWithDevicesEntity(_tmpLocation, _tmpIsDefault, _tmpDevicesCollection, _tmpAddressCollection)
                } else {
                    // Any kind other than 0 turns a missing location into IllegalStateException.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.database.legacy.entity.LocationWithDevicesEntity>.")
                }
            } finally {
                statement.close()
            }
        }
    }
}
