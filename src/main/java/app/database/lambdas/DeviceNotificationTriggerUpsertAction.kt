package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl

/**
 * Suspend action that runs the inherited insert-or-update of [DeviceDralaVanDao_Impl]
 * for a single trigger.
 */
class DeviceNotificationTriggerUpsertAction(
    private val dao: DeviceDralaVanDao_Impl,
    private val entity: DeviceNotificationTriggerEntity,
) : suspend () -> Unit {
    /** Inserts or updates [entity] through the DAO's inherited implementation. */
    override suspend fun invoke() {
        // [dao] is passed as the first argument so the inherited insert-or-update runs on that
        // instance with the single [entity].
        DeviceDralaVanDao_Impl.`_access$insertOrUpdate$s_446864746`(dao, entity)
    }
}
