package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao_Impl

/**
 * Captures the DAO and rows. Nothing is written until invoke runs in a coroutine.
 */
internal class WaterConsumptionUpsertLambda(
    private val dao: WaterConsumptionDao_Impl,
    private val entities: List<Any>,
) {
    // Runs the DAO interface's own insertOrUpdate through the generated super-call accessor
    suspend operator fun invoke() {
        val entities = entities
        WaterConsumptionDao_Impl.`_access$insertOrUpdate$s_1822698802`(dao, entities)
    }
}
