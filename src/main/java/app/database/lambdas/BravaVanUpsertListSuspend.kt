package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.BravaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.BravaVanEntity

/** Suspending block that runs the DAO's own insert-or-update for a list of entities.
 * @param dao given BravaVanDao_Impl
 * @param list the entities to insert or update.
 */
class BravaVanUpsertListSuspend(
    val dao: BravaVanDao_Impl
    , val list : List<BravaVanEntity>) : suspend () -> Unit {
    /**
     * Runs the DAO's list helper. The choice between insert and update for each entity is made
     * inside that helper.
     */
    override suspend fun invoke(): Unit =
        BravaVanDao_Impl.insertOrUpdateList(dao, list)
}
