/*
 * Implements the card repository by passing most calls to a remote, local or live source, and
 * joining them where the two stores must agree. Cards are read from local storage, while
 * refreshCards fetches them remotely and saves them locally, with retries. observeLocationCard
 * re-reads the stored card whenever that card changes or a refresh finishes. Removals run remotely
 * first and reach local storage only after the remote step.
 */
package com.norriria.watts.feature.valtanex.data

import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.data.source.LiveDataSource
import com.norriria.watts.feature.valtanex.data.source.LocalDataSource
import com.norriria.watts.feature.valtanex.data.source.RemoteDataSource
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.Consumption
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.domain.model.MeterID
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import java.time.Instant
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class DefaultValtaNexRepository(
    internal val localDataSource: LocalDataSource,
    internal val remoteDataSource: RemoteDataSource,
    private val liveDataSource: LiveDataSource
) : ValtaNexRepository {
    override fun observeCards(): Flow<com.norriria.watts.core.common.result.Result<List<Card>>> = localDataSource.observeCards()

    override suspend fun getMeterKey(locationId: String, meterType: MeterType) = remoteDataSource.getMeterKey(locationId, meterType)

    override suspend fun getConsumptions(deviceId: String, from: Instant, to: Instant): List<Consumption> = remoteDataSource.getConsumptions(deviceId, from, to)

    override suspend fun getSupportedMeterTypes(locationId: String) = remoteDataSource.getSupportedMeterTypes(locationId)
    override suspend fun filterValidMeter(serialNumber: String, ids: List<MeterID>) = remoteDataSource.filterValidMeter(serialNumber, ids)

    override suspend fun addToLocation(locationId: String, meterId: String, serialNumber: String) = remoteDataSource.addToLocation(locationId, meterId, serialNumber)

    @Deprecated("Use removeLocationFlow")
    override suspend fun removeLocation(locationId: String, cardId: String): Result<Unit> {
        val result = remoteDataSource.remove(locationId, cardId)
        if (result.isSuccess) {
            localDataSource.remove(locationId, cardId)
        }

        return result
    }

    /**
     * Only the local source is updated here; no remote call is made.
     */
    override suspend fun updateWiFi(location: String, subscription: String, wifi: WifiNetwork): Result<Unit> =
        localDataSource.updateWiFi(location, subscription, wifi)

    /**
     * Makes one attempt per entry in retryDelays, five in all. It emits Unit once, after the first
     * attempt where both the fetch and the save succeed, and then completes. If every attempt
     * fails, the flow completes without emitting. For example, three failures and then a success
     * wait 1 + 2 + 3 = 6 seconds before the successful fourth attempt.
     */
    override fun refreshCards(): Flow<Unit> = flow {
        // We'll continue to try a request up to retryDelays.count times with increasing delay
        repeat(retryDelays.count()) { iterationCount ->
            var fetchedSuccessfully = false

            // runCatching keeps a thrown fetch or save error from ending the flow, so the loop
            // moves on to the next attempt.
            runCatching { remoteDataSource.getCards() }
                .onSuccess { listOfCards ->
                    // Success is counted only once the save also succeeds. A failed save
                    // leads to another attempt.
                    runCatching { localDataSource.saveCards(listOfCards) }.onSuccess {
                        fetchedSuccessfully = true
                        emit(Unit)
                    }
                }

            when {
                fetchedSuccessfully -> {
                    return@flow
                }
                // No delay follows the last attempt (iterationCount 4), so the 8-second entry is
                // never waited on.
                iterationCount != (retryDelays.count() - 1) -> {
                    /**
                     * When this was not the last attempt, delay before making the next request.
                     * Will either be the retry number or the last delay value.
                     */
                    val timeout = retryDelays.getOrElse(iterationCount) { retryDelays.last() }
                    delay(timeout)
                }
            }
        }
    }

    override suspend fun startLiveMode(location: String, subscription: String): Result<Unit> =
        remoteDataSource.startLiveMode(location, subscription)

    override suspend fun isCardFirmwareUpdating(locationId: String, cardId: String): Result<Boolean> =
        remoteDataSource.isCardFirmwareUpdating(locationId, cardId)

    override suspend fun stopLiveMode(location: String, subscription: String): Result<Unit> =
        remoteDataSource.stopLiveMode(location, subscription)

    /**
     * Null readings from the live source are dropped, so collectors only see present values.
     */
    override fun observeConsumptionPower(subscription: String): Flow<LiveMeterData> =
        liveDataSource.observeConsumptionPower(subscription).filterNotNull()

    /**
     * Each remote emission starts collecting the local removal. A newer remote emission cancels a
     * local removal that is still running, and if the remote flow emits nothing, the local card is
     * left in place.
     */
    override fun removeLocationFlow(locationId: String, cardId: String): Flow<Unit> =
        remoteDataSource
            .removeFlow(locationId, cardId)
            .transformLatest {
                emitAll(localDataSource.removeCard(locationId, cardId))
            }

    override fun observeLocationCard(locationId: String): Flow<Card> =
        channelFlow {
            // combine waits until both inputs have emitted once, so no card is sent until
            // refreshCards succeeds. If every retry fails, the refresh flow completes empty and so
            // does this flow. flowOn runs the collection on Dispatchers.Default.
            refreshCardSettings(localDataSource.observeLocationCard(locationId).filterNotNull(), locationId, refreshCards())
                .collect { send(it) }
        }
            .flowOn(Dispatchers.Default)

    // Re-reads the stored card whenever either the card or the refresh signal changes
    private fun refreshCardSettings(cardUpdates: Flow<Card>, locationId: String, refreshes: Flow<Unit>): Flow<Card> =
        combine(cardUpdates, refreshes) { _, _ ->
            localDataSource.observeLocationCard(locationId).filterNotNull().first()
        }

    private companion object {
        /**
         * The size of this list sets the number of attempts, and each entry is the wait after the
         * attempt with the same index.
         */
        val retryDelays = listOf(1.seconds, 2.seconds, 3.seconds, 5.seconds, 8.seconds)
    }
}
