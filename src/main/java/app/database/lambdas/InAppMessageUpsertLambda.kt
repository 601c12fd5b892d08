/*
 * Wraps one call to insertOrUpdatePreserveDismissedAndShownStatus for the captured entity as a
 * no-argument suspend function returning Unit; each invoke repeats the call.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity

class InAppMessageUpsertLambda(
    private val dao: InAppMessageCompanyAdDao_Impl,
    private val entity: InAppMessageCompanyAdEntity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.insertOrUpdatePreserveDismissedAndShownStatus(entity)
    }
}
