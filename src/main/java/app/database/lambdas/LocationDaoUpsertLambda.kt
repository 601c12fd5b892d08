package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl

/**
 * Captures the DAO and rows. Nothing is written until invoke runs in a coroutine.
 */
internal class LocationDaoUpsertLambda(
    private val dao: LocationDao_Impl,
    private val entities: List<Any>,
) {
    // Runs the DAO interface's own insertOrUpdate through the generated super-call accessor
    suspend operator fun invoke() {
        val entities = entities
        LocationDao_Impl.`_access$insertOrUpdate$s_2074805379_2`(dao, entities)
    }
}
