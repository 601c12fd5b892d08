/*
 * Suspends and passes one message entity to the DAO's insertOrUpdate, returning that call's result
 * unchanged.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity

suspend fun InAppMessageUpsertLambda2(
    dao: InAppMessageForDeviceDao_Impl,
    entity: InAppMessageForDeviceEntity
) = dao.insertOrUpdate(entity)
