/*
 * Packages one insertOrUpdate call for a fixed location entity as a parameterless suspending
 * block, which can be handed to code that expects one.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationEntity

class LocationInsertOrUpdateLambda(
    val dao: LocationDao_Impl,
    val entity: LocationEntity
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.insertOrUpdate(entity)
    }
}
