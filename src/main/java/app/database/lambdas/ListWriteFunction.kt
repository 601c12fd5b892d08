/*
 * Inserts a list of price-plan entities through one of three insert adapters on the DAO, chosen by
 * kind, and returns Unit. Kind 0 goes to the user adapter, 1 to the computed adapter, and every
 * other value to the utility adapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanComputedEntity
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUtilityEntity

/**
 * The list casts are unchecked because of type erasure, so items of the wrong entity type are not
 * caught here and only fail once the adapter reads them.
 */
@Suppress("UNCHECKED_CAST")
class ListWriteFunction(
    val dao: DeviceConfigurationsDao_Impl,
    val items: List<Any?>,
    val kind: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (this.kind) {
            0 -> {
                dao.__insertAdapterOfDevicePricePlanUserEntity.insert(_connection, items as List<DevicePricePlanUserEntity>)
                return Unit
            }
            1 -> {
                dao.__insertAdapterOfDevicePricePlanComputedEntity.insert(_connection, items as List<DevicePricePlanComputedEntity>)
                return Unit
            }
            else -> {
                dao.__insertAdapterOfDevicePricePlanUtilityEntity.insert(_connection, items as List<DevicePricePlanUtilityEntity>)
                return Unit
            }
        }
    }
}
