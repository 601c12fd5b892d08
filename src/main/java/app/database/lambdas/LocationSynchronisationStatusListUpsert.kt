/*
 * Wraps a list of location synchronisation statuses in a suspending no-argument function; invoking
 * it passes the whole list in one call to the DAO's insertOrUpdate.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity

class LocationSynchronisationStatusListUpsert(
    val dao: LocationSynchronisationStatusDao_Impl,
    val statuses: List<LocationSynchronisationStatusEntity>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        dao.insertOrUpdate(statuses)
    }
}
