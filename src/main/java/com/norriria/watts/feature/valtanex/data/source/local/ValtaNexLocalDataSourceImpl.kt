/*
 * Reads and writes card rows through CardsDao and maps them to Card domain models. Observing
 * methods wrap dao flows and add distinctUntilChanged, so collectors only see changed values.
 * Write methods pass straight to the dao. A WiFi change is stored as pending updatedWifiName and
 * updatedWifiStrength next to the confirmed values. isWiFiUpdateComplete reports when the two
 * names match, and the entity mapper prefers the pending values while they exist.
 */
package com.norriria.watts.feature.valtanex.data.source.local

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.CardEntity
import com.norriria.watts.core.database.legacy.entity.CardsDao
import com.norriria.watts.core.database.legacy.entity.RemoveCardObject
import com.norriria.watts.core.database.legacy.entity.ResetWiFiUpdateValues
import com.norriria.watts.core.database.legacy.entity.SaveCardObject
import com.norriria.watts.core.database.legacy.entity.UpdateWiFiObject
import com.norriria.watts.feature.valtanex.data.source.LocalDataSource
import com.norriria.watts.feature.valtanex.data.source.local.entity.toDomainModel
import com.norriria.watts.feature.valtanex.domain.exception.CardMissingException
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

const val TAG = "ValtaNexLocalDataSourceImpl"

internal class ValtaNexLocalDataSourceImpl(
    internal val dao: CardsDao,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : LocalDataSource {

    /**
     * The returned Flow is cold and only emits when the result flips. Example: wifiName "Home"
     * with updatedWifiName "Office" gives false until the row's wifiName also becomes "Office". A
     * missing row also gives false.
     */
    override suspend fun isWiFiUpdateComplete(locationId: String): Flow<Boolean> {
        // Complete once the card exists and no pending WiFi name differs from the current one
        return dao.observeDeviceSubscriptions(locationId).map { entity ->
            entity != null && (entity.updatedWifiName == null || entity.wifiName == entity.updatedWifiName)
        }.distinctUntilChanged()
    }

    /**
     * Because the delete sits inside a cold flow builder, nothing is removed until the flow is
     * collected, and each collection repeats the delete before emitting Unit.
     */
    override suspend fun removeCard(locationId: String, cardId: String) = flow {
        dao.remove(RemoveCardObject(cardId, locationId))
        emit(Unit)
    }

    /**
     * Rows are mapped before distinctUntilChanged, so duplicates are judged on the domain models.
     * A mapping failure, such as an unsupported serial number, reaches the catch below.
     */
    override fun observeCards(): Flow<Result<List<Card>>> =
        dao.observeCards()
            .map { cards -> cards.map(CardEntity::toDomainModel) }
            .distinctUntilChanged()
            .map<List<Card>, Result<List<Card>>> { Result.Success(it) }
            .catch {
                // After catch emits the error the flow completes, so a collector must collect
                // again to keep observing cards.
                emit(Result.Error(it))
            }

    /**
     * A missing row maps to null, so observers see the card disappear. There is no catch, so a
     * mapping exception reaches the collector.
     */
    override fun observeLocationCard(locationId: String): Flow<Card?> {
        return dao.observeDeviceSubscriptions(locationId)
            .map {
                val deviceLastLocation = it ?: return@map null
                deviceLastLocation.toDomainModel()
            }
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }

    /**
     * Passes only the card and location keys; what gets reset is decided by the dao query.
     */
    override suspend fun resetWiFiUpdateState(locationId: String, cardId: String) {
        dao.resetWiFiUpdateState(
            ResetWiFiUpdateValues(
                cardId = cardId,
                locationId = locationId
            )
        )
    }

    /**
     * Builds every SaveCardObject on defaultDispatcher and then saves the whole list in one dao
     * call. Only the confirmed WiFi name and strength are passed.
     */
    override suspend fun saveCards(cards: List<Card>) {
        withContext(defaultDispatcher) {
            val devicesLastKnownLocations = cards.map {
                SaveCardObject(
                    cardId = it.cardId.value,
                    locationId = it.locationId.id,
                    meterType = it.meterType,
                    isConnected = it.isConnected,
                    wifiName = it.wifiName,
                    wifiStrength = it.wifiStrength,
                    serialNumber = it.serialNumber.value,
                    firmware = it.firmware,
                )
            }
            dao.save(devicesLastKnownLocations)
        }
    }

    /**
     * Same delete as removeCard, but it runs as soon as this suspend function is called.
     */
    override suspend fun remove(locationId: String, cardId: String) {
        dao.remove(RemoveCardObject(cardId, locationId))
    }

    override suspend fun updateWiFi(
        locationId: String,
        cardId: String,
        wifi: WifiNetwork
    ): kotlin.Result<Unit> {
        // The dao result is matched as a count of updated rows for this card and location pair.
        when (
            dao.updateWiFi(
                UpdateWiFiObject(
                    cardId = cardId,
                    locationId = locationId,
                    updatedWifiName = wifi.name,
                    updatedWifiStrength = wifi.signal
                )
            )
        ) {
            // Zero rows means there is no stored card for this pair, so a CardMissingException is
            // logged and returned as a failure.
            0 -> {
                val exception =
                    CardMissingException("Could not change card WiFi name because card data is missing in local database")
                logger.e(VALTANEX_LOCAL_DATA_SOURCE_IMPL, exception)

                return kotlin.Result.failure(exception)
            }
            1 -> {
                return kotlin.Result.success(Unit)
            }
            else -> {
                // More than one updated row is only logged, and the method then falls through to
                // success.
                logger.e(
                    VALTANEX_LOCAL_DATA_SOURCE_IMPL,
                    Exception("Multiple cards updated when changing wifi")
                )
            }
        }

        return kotlin.Result.success(Unit)
    }

    companion object {
        /**
         * Tag used when logging from updateWiFi.
         */
        private const val VALTANEX_LOCAL_DATA_SOURCE_IMPL: String =
            "ValtaNexLocalDataSourceImpl"
    }
}
