/*
 * Wraps one call to replaceReadingList with the captured meter id and readings as a no-argument
 * suspend function returning Unit.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingEntity

class MelviRioReplaceLambda(
    private val dao: WelmeRenReadingDao_Impl,
    private val meterId: String,
    private val readings: List<WelmeRenReadingEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.replaceReadingList(meterId, readings)
    }
}
