/*
 * Wraps one feature toggle in a suspending no-argument function that, when invoked, hands it to
 * the DAO's insertOrUpdate.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao_Impl
import com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity

class FeatureToggleUpsert(
    val dao: FeatureToggleDao_Impl,
    val toggle: FeatureToggleEntity,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        dao.insertOrUpdate(toggle)
    }
}
