/*
 * Turns messages from the SignalR "livecardreading" channel into live meter readings for one
 * subscription. Each message payload is parsed as JSON into RemoteLiveMeterData with Moshi and
 * then converted to the domain model. The reading is kept only if its deviceId equals the
 * requested subscription. The work runs on defaultDispatcher, so parsing stays off the collector's
 * thread.
 */
package com.norriria.watts.feature.valtanex.data.source.live

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.feature.valtanex.data.source.LiveDataSource
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.signalr.SignalRSocket
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlin.ExperimentalStdlibApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

@ExperimentalStdlibApi
@ExperimentalCoroutinesApi
class ValtaNexSignalRDataLiveSource(
    private val socket: SignalRSocket,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : LiveDataSource {

    // Emits only readings that parse successfully and belong to the given subscription
    override fun observeConsumptionPower(subscription: String): Flow<LiveMeterData> =
        socket.listen("livecardreading", {}).mapNotNull {
            // A new Moshi instance and adapter are built for every incoming message rather than
            // once per flow.
            val adapter = Moshi.Builder().build()
                .adapter<RemoteLiveMeterData>()
            try {
                val remoteData = adapter.fromJson(it.getData())
                val liveData = remoteData?.toDomainModel()
                // A null payload or a null conversion makes liveData null, so the comparison is
                // false and the message is dropped.
                if (liveData?.deviceId == SubscriptionId(subscription))
                    liveData
                else null
            } catch (e: Throwable) {
                // Catching Throwable here means a single malformed payload is logged and skipped
                // instead of cancelling the whole listening flow.
                logger.e("ValtaNexSignalRDataLiveSource", e)
                null
            }
        }
            .flowOn(defaultDispatcher)

    companion object
}
