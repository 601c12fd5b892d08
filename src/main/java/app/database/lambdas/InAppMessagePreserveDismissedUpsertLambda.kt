/*
 * Suspends and forwards one message entity to the DAO's insertOrUpdatePreserveDismissedStatus,
 * returning that call's result unchanged.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity

suspend fun InAppMessagePreserveDismissedUpsertLambda(
    dao: InAppMessageForDeviceDao_Impl,
    entity: InAppMessageForDeviceEntity
) = dao.insertOrUpdatePreserveDismissedStatus(entity)
