package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl

/**
 * Suspend action that runs the inherited insert-or-update of [DeviceDralaVanDao_Impl]
 * for a list of triggers.
 */
class DeviceDralaVanListUpsertAction(
    private val dao: DeviceDralaVanDao_Impl,
    private val entries: List<Any>,
) : suspend () -> Unit {
    /** Inserts or updates all [entries] through the DAO's inherited implementation. */
    override suspend fun invoke() {
        // The _2 accessor takes the whole list, unlike the single-entity accessor, and runs on
        // [dao].
        DeviceDralaVanDao_Impl.`_access$insertOrUpdate$s_446864746_2`(dao, entries)
    }
}
