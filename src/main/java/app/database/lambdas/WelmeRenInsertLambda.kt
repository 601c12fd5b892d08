package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity

/**
 * Inserts or updates the captured meters through the DAO.
 */
class WelmeRenInsertLambda(private val welmeRenDao: WelmeRenDao_Impl, private val items : List<WelmeRenEntity>) : suspend () -> Unit {

    /**
     * Every call runs insertOrUpdate again with the same captured list.
     */
    override suspend fun invoke() {
        welmeRenDao.insertOrUpdate(items)
    }
}
