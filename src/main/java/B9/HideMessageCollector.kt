/*
 * Hides one in-app message as a flow builder block: the given hidden status is written through the
 * DAO that matches the message kind, and then a single Unit is emitted as a completion signal.
 */
package B9

import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.data.local.InAppMessageLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import kotlinx.coroutines.flow.FlowCollector

internal class HideMessageCollector(
    private val message: InAppMessage,
    private val dataSource: InAppMessageLocalDataSourceImpl,
    private val hiddenStatus: InAppMessageHiddenStatus
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Company ads and device messages are stored in different tables
        when (message) {
            is InAppMessage.CompanyAd -> {
                dataSource.inAppMessageCompanyAdDao.hideMessage(message.id.id, hiddenStatus)
            }
            is InAppMessage.GenericWarning,
            is InAppMessage.HeatingOperationalStatus -> {
                dataSource.inAppMessageForDeviceDao.hideMessage(
                    message.id.id,
                    hiddenStatus
                )
            }
        }
        // This line runs only after the DAO call returns, so a failed write ends the flow with
        // that error and emits nothing.
        collector.emit(Unit)
    }
}
