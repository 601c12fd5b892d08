/*
 * Sends the view model's connection stream into the given collector after mapping it to
 * ConnectionState values.
 */
package app.homegrid.connection

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ConnectionStateCollector(
    private val connectionViewModel: HomegridConnectionConnectingViewModel
) {
    suspend fun collect(collector: FlowCollector<ConnectionState>) {
        // with makes the view model the receiver so that mapToConnectionState can be resolved on
        // connection; emitAll suspends until that mapped flow completes or the caller is
        // cancelled.
        collector.emitAll(with(connectionViewModel) { connection.mapToConnectionState() })
    }
}
