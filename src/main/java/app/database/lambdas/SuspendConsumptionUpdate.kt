/*
 * Wraps a call to the dao's static accessor as a suspending no-argument function. The captured dao
 * and consumption list are passed unchanged every time it is invoked.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity

class SuspendConsumptionUpdate(
    val dao: ElectricityConsumptionDao_Impl,
    val consumptions: List<ElectricityConsumptionEntity>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // region Coroutine body
        ElectricityConsumptionDao_Impl.`_access$updateConsumptionOrInsertNew$s_535809368`(dao, consumptions)
        // endregion
    }
}
