/*
 * Passes a related-data map to one of two dao readers, chosen by kind, so the read can be handed
 * around as a plain function of the map.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.PricePlanEntity

class DeviceMapWriteAction(
    val dao: LegacyDeviceDao_Impl,
    val connection: SQLiteConnection,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The map arrives untyped and is cast without a check. kind 0 expects deviceId mapped to
     * synchronisation state, and any other kind expects deviceId mapped to price plan lists. Both
     * return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(map: Any?): Any = when (kind) {
        0 -> {
            dao.readElectricityConsumptionSynchronisationState(connection, map as ArrayMap<String, ElectricityConsumptionSynchronisationStateEntity?>)
            Unit
        }
        else -> {
            dao.readDevicePricePlanComputed(connection, map as ArrayMap<String, MutableList<PricePlanEntity>>)
            Unit
        }
    }
}
