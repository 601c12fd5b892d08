package priceplan.compute

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class PricePlanSync(
    private val syncUsers: Boolean,
    private val syncUtility: Boolean,
    private val repository: DeviceConfigurationsRepositoryImpl,
    private val userId: String,
) {
    /**
     * Fetches user and/or utility price plans from the remote data source, saves them locally
     * and recomputes the price plans.
     *
     * A failure caught in any step is rethrown after all steps have run; otherwise [Unit] is emitted.
     */
    suspend fun sync(collector: FlowCollector<Unit>) {
        // With both flags false no step would run, so this is rejected up front.
        require(syncUsers || syncUtility) {
            "At least syncUsers or syncUtility must be true"
        }

        var error: Throwable? = null

        // A failed fetch is recorded and the flow completes empty, so firstOrNull yields null and
        // the matching save is skipped.
        val userPricePlans = if (syncUsers) {
            repository.remoteDataSource
                .fetchUserPricePlans(userId)
                .catch { error = it }
                .firstOrNull()
        } else null

        val utilityPricePlans = if (syncUtility) {
            repository.remoteDataSource.fetchUtilityPricePlans()
                .catch { error = it }
                .firstOrNull()
        } else null

        // Plans are saved only when their fetch returned a value.
        if (userPricePlans != null) {
            repository.localDataSource
                .saveUserPricePlans(userId, userPricePlans)
                .catch { error = it }
                .firstOrNull()
        }

        if (utilityPricePlans != null) {
            repository.localDataSource
                .saveUtilityPricePlans(utilityPricePlans)
                .catch { error = it }
                .firstOrNull()
        }

        // Only compute if we have any data at all
        if (userPricePlans != null || utilityPricePlans != null) {
            // Runs when either fetch succeeded, so utility plans may be null here. A failure here
            // is not caught and propagates at once, before any recorded error.
            repository.computePricePlans(utilityPricePlans).first()
        }

        // Each catch overwrites the same variable, so only the last recorded failure is rethrown.
        error?.let { throw it }
        // Emitted only when no caught step failed.
        collector.emit(Unit)
    }
}
