/*
 * Turns SignalR hub messages into a flow of power-flow results for one device. observe listens on
 * a single hub, parses each message's JSON into the domain model, keeps only readings for the
 * requested device, and merges them with a side flow that carries a timeout failure when the
 * connection fails. Parsing runs on the default dispatcher, and messages that fail to parse are
 * logged and skipped.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.homegrid.data.HomegridLiveDataSource
import com.norriria.watts.homegrid.data.source.live.HomeGridFlowRemoteLiveData
import com.norriria.watts.homegrid.flowscheme.domain.model.ConnectionTimeOutException
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.signalr.SignalRSocket
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

private const val HOME_GRID_SIGNALR_HUB_NAME = "homegridreading"
private const val HOME_GRID_SIGNALR_EXCEPTIONS_TAG = "HomeGridSignalRDataLiveSource"

@ExperimentalStdlibApi
@ExperimentalCoroutinesApi
class HomegridSignalRDataLiveSource(
    private val socket: SignalRSocket,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : HomegridLiveDataSource {

    override fun observe(deviceId: String, onConnectionStarted: () -> Unit): Flow<Result<HomegridPowerFlow>> {
        // With no replay and a one-slot buffer that drops the oldest value, tryEmit never
        // suspends, but a failure emitted while nobody collects is lost.
        val exception = MutableSharedFlow<Result<HomegridPowerFlow>>(0, 1, BufferOverflow.DROP_OLDEST)
        // Merging lets collectors receive parsed readings and connection failures through one
        // stream.
        return merge(
            socket.listen(HOME_GRID_SIGNALR_HUB_NAME, onConnectionStarted) {
                // A failed connection reaches collectors as a timeout failure
                exception.tryEmit(Result.failure(ConnectionTimeOutException()))
            }
                // Messages for other devices and unparseable messages are dropped
                .mapNotNull { message ->
                    val moshi = Moshi.Builder().build()
                    val adapter = moshi.adapter<HomeGridFlowRemoteLiveData>()

                    runCatching {
                        logger.d(HOME_GRID_SIGNALR_EXCEPTIONS_TAG, "HomeGrid Power Flow: ${message.getData()}")

                        // The labelled return hands the result straight to mapNotNull, so a null
                        // from fromJson or a reading for another deviceId becomes null and the
                        // message is dropped.
                        return@mapNotNull adapter.fromJson(message.getData())?.toDomainModel()
                                ?.takeIf { it.deviceId == deviceId }
                                ?.let { Result.success(it) }

                    }.getOrElse {
                        // A ConnectionTimeOutException thrown here is passed downstream as a
                        // failure, while any other exception is logged as an error and its message
                        // discarded.
                        when (it) {
                            is ConnectionTimeOutException -> {
                                logger.i(HOME_GRID_SIGNALR_EXCEPTIONS_TAG, it.message ?: "ConnectionTimeOutException")
                                Result.failure(it)
                            }
                            else -> {
                                logger.e(HOME_GRID_SIGNALR_EXCEPTIONS_TAG, it)
                                null
                            }
                        }
                    }
                }.flowOn(defaultDispatcher),
            exception
        )
    }

    companion object
}
