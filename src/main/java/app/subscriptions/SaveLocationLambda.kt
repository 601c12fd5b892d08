/*
 * Saves a location through the local data source and emits Unit only after save returns without
 * throwing.
 */
package app.subscriptions

import com.norriria.watts.feature.user.data.source.local.LocationsLocalDataSource
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Unit>.saveLocationLambda(source: LocationsLocalDataSource, it: Location) {
    source.save(it)
    emit(Unit)
}
