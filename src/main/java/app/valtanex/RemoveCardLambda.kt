/*
 * Wraps a dao card removal in a cold flow that runs only when collected.
 */
package app.valtanex

import com.norriria.watts.core.database.legacy.entity.RemoveCardObject
import com.norriria.watts.feature.valtanex.data.source.local.ValtaNexLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun removeCardLambda(dataSourceImpl: ValtaNexLocalDataSourceImpl, cardId: String, locationId: String): Flow<Unit> = flow {
    val removeCardObject = RemoveCardObject(
        cardId,
        locationId
    )

    dataSourceImpl.dao.remove(removeCardObject)

    // Reached only if remove returns without throwing, so the single Unit signals that the
    // deletion completed.
    emit(Unit)
}
