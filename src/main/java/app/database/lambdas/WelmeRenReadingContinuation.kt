package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao

/**
 * Each call runs the DAO body again with both arguments null.
 */
class WelmeRenReadingContinuation(private val dao: WelmeRenReadingDao) {

    /**
     * Resumes the DAO's replacement of the most recent readings.
     */
    suspend operator fun invoke() = (dao::replaceReadingList as suspend (Any?, Any?) -> Any?)(null, null)
}
