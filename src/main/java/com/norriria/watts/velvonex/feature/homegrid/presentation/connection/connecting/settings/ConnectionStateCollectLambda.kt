/*
 * Wraps a suspend call that forwards every value of the view model's connection flow, mapped to
 * connection states, into the collector it receives.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ConnectionStateCollectLambda(private val viewModel: HomegridSettingsConnectionConnectingViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(with(viewModel) { connection.mapToConnectionState() })
    }
}
