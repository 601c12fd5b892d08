package app.dao

import com.norriria.watts.core.BaseDao

/**
 * Suspends on the DAO's insertOrUpdateList with a null list and returns its result.
 */
suspend fun BaseDaoSecondContinuation(dao: BaseDao<Any?>) =
    dao.insertOrUpdateList(null)
