/*
 * Wraps one location synchronisation status in a suspending no-argument function; each invocation
 * calls the DAO's insertOrUpdate with that same status.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity

class LocationSynchronisationStatusUpsert(
    val dao: LocationSynchronisationStatusDao_Impl,
    val status: LocationSynchronisationStatusEntity
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        dao.insertOrUpdate(status)
    }
}
