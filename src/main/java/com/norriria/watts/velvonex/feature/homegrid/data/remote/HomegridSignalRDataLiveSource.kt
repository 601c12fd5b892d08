/*
 * Turns the shared SignalR reading stream into power-flow results for one device. observe listens
 * on a single socket group, parses each message as JSON, and keeps only readings whose deviceId
 * matches. It merges that stream with a side flow, into which the socket's timeout callback pushes
 * a ConnectionTimeOutException failure.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.homegrid.data.HomegridLiveDataSource
import com.norriria.watts.homegrid.data.source.live.HomeGridFlowRemoteLiveData
import com.norriria.watts.homegrid.flowscheme.domain.model.ConnectionTimeOutException
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.signalr.SignalRSocket
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter

import kotlin.ExperimentalStdlibApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * Every observer listens to this one group whatever its device, which is why observe filters by
 * deviceId after parsing.
 */
private const val signalRGroupId = "homegridreading"

@ExperimentalStdlibApi
@ExperimentalCoroutinesApi
internal class HomegridSignalRDataLiveSource(
    private val socket: SignalRSocket,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
): HomegridLiveDataSource {
    override fun observe(deviceId: String, onConnectionStarted: () -> Unit): Flow<Result<HomegridPowerFlow>> {
        // With no replay and a single slot that drops the oldest entry, tryEmit from the callback
        // never suspends. A timeout emitted before anyone collects is lost, because replay is 0.
        val failureFlow = MutableSharedFlow<Result<HomegridPowerFlow>>(0, 1, BufferOverflow.DROP_OLDEST)
        return merge (
            socket.listen(signalRGroupId, onConnectionStarted, { failureFlow.tryEmit(Result.failure(ConnectionTimeOutException())) })
                .mapNotNull {
                    // A fresh Moshi instance and adapter are built for every message.
                    val jsonAdapter = Moshi.Builder().build().adapter<HomeGridFlowRemoteLiveData>()

                    try {
                        logger.d(LOG_TAG, "HomeGrid Power Flow: ${it.getData()}")
                        val gridFlow = jsonAdapter.fromJson(it.getData())?.toDomainModel()

                        // A null parse result has a null deviceId, so it fails this check too.
                        // Readings for other devices return null and mapNotNull removes them:
                        // observing device A, a message for B yields nothing.
                        if (gridFlow?.deviceId == deviceId) {
                            Result.success(gridFlow)
                        } else {
                            null
                        }
                    } catch (e: ConnectionTimeOutException) {
                        logger.i(LOG_TAG, e.message ?: "ConnectionTimeOutException")
                        Result.failure(e)
                    } catch (error: Throwable) {
                        // Any other error, including malformed JSON, is logged and that message is
                        // skipped, so the stream keeps running.
                        logger.e(LOG_TAG, error)
                        null
                    }
                }.flowOn(defaultDispatcher),
            failureFlow
        )
    }

    companion object {
        private const val LOG_TAG = "HomeGridSignalRDataLiveSource"
    }

}
