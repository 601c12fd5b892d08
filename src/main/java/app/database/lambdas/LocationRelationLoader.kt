/*
 * Adapts three relationship fetchers of the location DAO to a single map-taking function, bound to
 * one connection and selected by caseIndex. Each call passes the given map, together with that
 * connection, to the chosen fetcher.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl

/**
 * Fills one of the location relationship maps, chosen by [caseIndex].
 */
class LocationRelationLoader(
    val dao: LocationDao_Impl,
    val connection: SQLiteConnection,
    val caseIndex: Int
) : Function1<ArrayMap<*, *>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(__map: ArrayMap<*, *>) {
        // 0 expects string keys mapped to nullable addresses. 1 and every other value expect
        // string keys mapped to device lists, going to the plain and _1 fetchers respectively. The
        // casts are unchecked, so a map of the wrong shape is not caught at this point.
        when (caseIndex) {
            0 -> dao.__fetchRelationshipaddressAscomNorririaWattsCoreDatabaseEntityLocationAddressEntity(connection, __map as ArrayMap<String, AddressEntity?>)
            1 -> dao.__fetchRelationshipdevicesAscomNorririaWattsCoreDatabaseLegacyEntityDeviceEntityAscomNorririaWattsCoreTypeDeviceDeviceId(connection, __map as ArrayMap<String, ArrayList<DeviceEntity>>)
            else -> dao.__fetchRelationshipdevicesAscomNorririaWattsCoreDatabaseLegacyEntityDeviceEntityAscomNorririaWattsCoreTypeDeviceDeviceId_1(connection, __map as ArrayMap<String, ArrayList<DeviceEntity>>)
        }
    }
}
