/*
 * Suspends and hands the message list to the DAO's insertOrUpdate, returning that call's result
 * unchanged.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity

suspend fun InAppMessageListUpsertLambda(
    dao: InAppMessageForDeviceDao_Impl,
    entities: List<InAppMessageForDeviceEntity>
) = dao.insertOrUpdate(entities)
