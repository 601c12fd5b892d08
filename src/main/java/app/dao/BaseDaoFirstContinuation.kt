package app.dao

import com.norriria.watts.core.BaseDao

/**
 * Suspends on the DAO's insertOrUpdateItem with a null item and returns its result.
 */
suspend fun BaseDaoFirstContinuation(dao: BaseDao<Any?>) =
    dao.insertOrUpdateItem(null)
