/*
 * Captures one DAO and one entity in a no-argument suspend function, so the upsert can be passed
 * along and run later with nothing else to supply.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity

internal class WelmeRenUpsertLambda(
    private val dao: WelmeRenDao_Impl,
    private val entity: WelmeRenEntity,
) : suspend () -> Unit {
    // Calls the inherited insertOrUpdate implementation, not the DAO's override.
    public override suspend operator fun invoke() {
        return WelmeRenDao_Impl.superInsertOrUpdate(dao, entity)
    }
}
