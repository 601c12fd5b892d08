/*
 * Routes a list of water consumption or forecast entities to one of four DAO adapters on a
 * caller-supplied SQLite connection, chosen by the type code.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.UpdateWaterConsumptionForecastEntity
import com.norriria.watts.core.database.legacy.entity.UpdateWaterConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao_Impl

/**
 * The list casts below are unchecked because of erasure, so a wrong element type surfaces only
 * when an adapter reads an element.
 */
@Suppress("UNCHECKED_CAST")
internal class WaterConsumptionDaoLambda(
    private val dao: WaterConsumptionDao_Impl,
    private val entities: List<Any>,
    private val type: Int,  // 0=insert, 1=update, 2=forecastUpdate, else=forecastInsert
) : (SQLiteConnection) -> Any {
    /**
     * Types 0 and any value above 2 or below 0 return row ids; types 1 and 2 return Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (type) {
        // Returns the new row ids in list order.
        0 -> dao.__insertAdapterOfUpdateWaterConsumptionEntity.insertAndReturnIdsList(
            connection = connection,
            entities = entities as List<UpdateWaterConsumptionEntity>,
        )

        // handleMultiple's result is dropped so the branch yields Unit.
        1 -> dao.__updateAdapterOfUpdateWaterConsumptionEntity.handleMultiple(
            connection = connection,
            entities = entities as List<UpdateWaterConsumptionEntity>,
        ).let { Unit }

        // Same as type 1 but for forecast entities through the forecast update adapter.
        2 -> dao.__forecastUpdateAdapterOfUpdateWaterConsumptionForecastEntity.handleMultiple(
            connection = connection,
            entities = entities as List<UpdateWaterConsumptionForecastEntity>,
        ).let { Unit }

        else -> dao.__forecastInsertAdapterOfUpdateWaterConsumptionForecastEntity.insertAndReturnIdsList(
            connection = connection,
            entities = entities as List<UpdateWaterConsumptionForecastEntity>,
        )
    }
}
