/*
 * Declares local storage for cards, with flows to observe them, calls to save and remove them, and
 * per-location tracking of Wi-Fi updates.
 */
package com.norriria.watts.feature.valtanex.data.source

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    fun observeLocationCard(locationId: String): Flow<Card?>
    fun observeCards(): Flow<Result<List<Card>>>
    suspend fun saveCards(cards: List<Card>)
    suspend fun remove(locationId: String, cardId: String)
    /**
     * Returns kotlin.Result, unlike observeCards, which uses the project's own Result type.
     */
    suspend fun updateWiFi(locationId: String, cardId: String, wifi: WifiNetwork): kotlin.Result<Unit>
    suspend fun removeCard(locationId: String, cardId: String): Flow<Unit>
    /**
     * Flow of whether the Wi-Fi update for a location has finished.
     */
    suspend fun isWiFiUpdateComplete(locationId: String): Flow<Boolean>
    suspend fun resetWiFiUpdateState(locationId: String, cardId: String)
}
