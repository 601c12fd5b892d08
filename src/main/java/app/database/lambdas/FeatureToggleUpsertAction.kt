package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao_Impl

/**
 * Suspend action that runs the inherited insert-or-update of [FeatureToggleDao_Impl]
 * for a list of entries.
 */
class FeatureToggleUpsertAction(
    private val dao: FeatureToggleDao_Impl,
    private val entries: List<Any>,
) : suspend () -> Unit {
    /** Inserts or updates all [entries] through the DAO's inherited implementation. */
    override suspend fun invoke() {
        // Passes [dao] as the receiver argument so the insert-or-update runs on that instance;
        // [entries] are forwarded unchanged.
        FeatureToggleDao_Impl.`_access$insertOrUpdate$s_1401258648_2`(dao, entries)
    }
}
