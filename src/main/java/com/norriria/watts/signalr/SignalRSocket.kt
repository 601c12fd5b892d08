/*
 * Opens a SignalR hub connection to socketUrl, using MessagePack framing and a bearer token, and
 * turns messages on one named channel into a cold Flow. Each collection fetches a fresh token,
 * builds its own connection, registers the handler and starts it. Cancelling the collector
 * disposes the start subscription and stops the connection. Failures to get the token or build the
 * connection close the flow with a wrapped exception. A failed start only calls onConnectionFailed
 * and does not close the flow.
 */
package com.norriria.watts.signalr

import com.microsoft.identity.client.exception.MsalException
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.messagepack.MessagePackHubProtocol
import com.norriria.watts.signalr.exception.AuthorisationException
import com.norriria.watts.signalr.exception.ConfigurationException
import com.norriria.watts.util.network.connectivity.TokenException
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

@ExperimentalCoroutinesApi
class SignalRSocket(
    private val socketUrl: String,
    private val accessTokenProvider: AccessTokenProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    interface AccessTokenProvider {
        @Throws(MsalException::class, TokenException::class)
        fun provideAccessToken(): String
    }

    fun listen(
        channel: String,
        onConnectionStarted: (() -> Unit)? = null,
        onConnectionFailed: (() -> Unit)? = null
    ): Flow<SignalRMessage> = callbackFlow {
        // Runs on ioDispatcher through flowOn, so a provider that blocks while fetching the token
        // does not block the caller.
        val accessToken = try {
            accessTokenProvider.provideAccessToken()
        } catch (e: Throwable) {
            close(AuthorisationException("Failed to retrieve prerequisite data for signalR", e))
            return@callbackFlow
        }
        val connection = try {
            HubConnectionBuilder.create(socketUrl)
                .withHubProtocol(MessagePackHubProtocol())
                .withHeader("Authorization", "Bearer $accessToken")
                .build()
        } catch (e: Throwable) {
            close(ConfigurationException("Failed to configure signalR hub connection", e))
            return@callbackFlow
        }
        // trySend never suspends the SignalR callback thread, and a message is dropped if the
        // flow's buffer is full or closed.
        connection.on(channel, { message: SignalRMessage ->
            trySend(message)
        }, SignalRMessage::class.java)
        // Declared before it is assigned so that the Rx callbacks and awaitClose can refer to the
        // same subscription.
        var disposable: Disposable? = null
        disposable = connection.start()
            .doOnComplete {
                onConnectionStarted?.invoke()
            }
            .doOnError {
                disposable?.dispose()
            }.onErrorReturn {
                onConnectionFailed?.invoke()
                Unit
            }.subscribe {
                disposable?.dispose()
            }
        // Keeps the producer alive until the collector cancels, then tears down the connection.
        awaitClose {
            disposable?.dispose()
            connection.stop()
        }
    }.flowOn(ioDispatcher)
}
