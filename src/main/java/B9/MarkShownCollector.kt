/*
 * Marks one company-ad message as shown by its id through the company-ad DAO, then emits a single
 * Unit once that write has returned.
 */
package B9

import com.norriria.watts.feature.dashboard.taldezo.data.local.InAppMessageLocalDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class MarkShownCollector(
    private val dataSource: InAppMessageLocalDataSourceImpl,
    private val messageId: String
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        dataSource.inAppMessageCompanyAdDao.markMessageAsShown(messageId)
        collector.emit(Unit)
    }
}
