/*
 * Copies the remote card list into local storage, then emits one Unit so the collector learns the
 * sync finished.
 */
package app.flow3

import com.norriria.watts.feature.valtanex.data.DefaultValtaNexRepository
import kotlinx.coroutines.flow.FlowCollector

class CardsSyncFlowLambda(
    private val repository: DefaultValtaNexRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val cards = repository.remoteDataSource.getCards()
        repository.localDataSource.saveCards(cards)
        collector.emit(Unit)
    }
}
