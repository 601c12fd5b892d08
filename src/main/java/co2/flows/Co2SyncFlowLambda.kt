/*
 * Syncs CO2 and origin data for every location in the map, one after another, and saves each
 * result. A failure is kept in a shared reference, so the remaining locations are still attempted.
 * The flow emits Unit once if no location failed, and otherwise throws the last recorded error. An
 * empty map emits Unit at once.
 */
package co2.flows

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOriginRepository
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Address
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest

class Co2SyncFlowLambda(
    private val coordinatesPerLocationId: Map<LocationId, Address>,
    private val syncUseCase: SyncCo2AndOriginUseCase
) {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        // The catch handler writes into this shared reference; each later failure overwrites an
        // earlier one.
        val error: Ref.ObjectRef<Throwable?> = Ref.ObjectRef()
        val entries: Iterator<Map.Entry<LocationId, Address>> = coordinatesPerLocationId.entries.iterator()

        // The loop body always ends in return or throw, so it runs only once.
        while (true) {
            // A failing location is recorded and rethrown only after every location was synced
            while (entries.hasNext()) {
                val entry: Map.Entry<LocationId, Address> = entries.next()
                val locationId: LocationId = entry.key
                val address: Address = entry.value
                val repository: Co2AndOriginRepository = syncUseCase.co2AndOriginRepository
                // firstOrNull waits only for the first saved value and then cancels the rest of
                // that location's flow.
                repository.syncCo2AndOrigin(locationId.id, address.latitude, address.longitude)
                    .flatMapLatest { co2AndOrigin ->
                        syncUseCase.co2AndOriginRepository.saveCo2AndOrigin(locationId.id, co2AndOrigin)
                    }
                    .catch(FlowErrorCaptureLambda(error))
                    .firstOrNull()
            }

            // Unit is emitted only when every location succeeded.
            if (error.element == null) {
                collector.emit(Unit)
            }

            val safeSyncError: Throwable? = error.element
            if (safeSyncError != null) {
                throw safeSyncError
            }

            return
        }
    }
}
