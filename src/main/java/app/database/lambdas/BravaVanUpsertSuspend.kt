package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.BravaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.BravaVanEntity

/** Suspending block that runs the DAO's own insert-or-update for a single entity.
 * @param dao given BravaVanDao_Impl
 * @param entity the entity to insert or update.
 */
class BravaVanUpsertSuspend(
    val dao: BravaVanDao_Impl, val entity: BravaVanEntity) : suspend () -> Unit {
    /**
     * Delegates to the DAO's static helper, so whether the entity is inserted or updated is
     * decided there, not here.
     */
    override suspend fun invoke(): Unit =
        BravaVanDao_Impl.insertOrUpdateSingle(dao, entity)
}
