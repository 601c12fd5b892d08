/*
 * Clears a card's Wi-Fi update state at once when already synced; otherwise it polls the remote
 * card through every repository retry delay, caching each copy it gets, then clears the state.
 */
package app.flow3

import com.norriria.watts.feature.valtanex.data.DefaultValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.Card
import kotlinx.coroutines.delay

class WiFiCardSyncLambda(
    private val repository: DefaultValtaNexRepository,
    private val locationId: String,
) {
    suspend operator fun invoke(synced: Boolean, cardState: Card) {
        if (synced) {
            repository.localDataSource.resetWiFiUpdateState(locationId, cardState.cardId)
            return
        }
        // Poll the remote card once per retry delay, storing every fetched copy locally
        for (delay in DefaultValtaNexRepository.retryDelays) {
            val latest = repository.remoteDataSource.getCard(
                locationId = locationId,
                cardId = cardState.cardId,
            ).getOrNull()
            // A null fetch leaves the local copy alone; polling never stops early, even after a
            // success.
            if (latest == null) {
                delay(delay)
            } else {
                repository.localDataSource.saveCards(listOf(latest))
                delay(delay)
            }
        }
        // Runs only after the full delay list has elapsed.
        repository.localDataSource.resetWiFiUpdateState(locationId, cardState.cardId)
    }
}
