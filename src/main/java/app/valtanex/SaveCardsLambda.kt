/*
 * Converts domain cards to SaveCardObject entities and stores them with one dao save call.
 */
package app.valtanex

import com.norriria.watts.core.database.legacy.entity.SaveCardObject
import com.norriria.watts.feature.valtanex.data.source.local.ValtaNexLocalDataSourceImpl
import com.norriria.watts.feature.valtanex.domain.model.Card

/**
 * cardId and serialNumber are unwrapped through value and locationId through id, while the other
 * fields pass through unchanged.
 */
private suspend fun saveCards(dataSourceImpl: ValtaNexLocalDataSourceImpl, cards: List<Card>) = dataSourceImpl.dao.save(cards.map { card ->
    SaveCardObject(
        card.cardId.value,
        card.locationId.id,
        card.meterType,
        card.isConnected,
        card.wifiName,
        card.wifiStrength,
        card.serialNumber.value,
        card.firmware
    )
})
