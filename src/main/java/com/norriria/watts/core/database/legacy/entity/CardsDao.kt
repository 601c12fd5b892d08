/*
 * Declares card reads and writes on the cards table. save upserts a batch in one transaction, and
 * the three update methods each change one row matched by cardId and locationId, returning how
 * many rows changed. Both queries emit again after every change to cards.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CardsDao {

    @Transaction
    @Upsert(entity = CardEntity::class)
    abstract suspend fun save(cards: List<SaveCardObject>): List<Long>

    @Update(entity = CardEntity::class)
    abstract suspend fun remove(card: RemoveCardObject): Int

    @Update(entity = CardEntity::class)
    abstract suspend fun updateWiFi(card: UpdateWiFiObject): Int

    @Update(entity = CardEntity::class)
    abstract suspend fun resetWiFiUpdateState(card: ResetWiFiUpdateValues): Int

    @Query("SELECT * FROM cards")
    abstract fun observeCards(): Flow<List<CardEntity>>

    /**
     * Declared to emit one nullable card, so only the first row for the location arrives, or null
     * when the location has none.
     */
    @Query("SELECT * FROM cards WHERE locationId = :locationId")
    abstract fun observeDeviceSubscriptions(locationId: String): Flow<CardEntity?>
}
