/*
 * Reads, inserts and deletes rows of the eventsDeadQueue table through Room; the Flow query emits
 * the whole list again whenever the table changes, while the plain list query reads once on the
 * calling thread.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeadQueueEventDao : BaseDao<DeadQueueEventEntity>() {

    @Query("SELECT * FROM eventsDeadQueue")
    abstract fun getAllEventsFromDeadQueueFlow(): Flow<List<DeadQueueEventEntity>>

    @Query("SELECT * FROM eventsDeadQueue")
    abstract fun getAllEventsFromDeadQueue(): List<DeadQueueEventEntity>

    /**
     * REPLACE overwrites any stored row with the same id, type and identifier.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEventIntoDeadQueue(deadQueueEventEntity: DeadQueueEventEntity)

    /**
     * All three key columns must match, so at most one row is removed.
     */
    @Query("DELETE FROM eventsDeadQueue WHERE type = :type AND id = :id AND identifier = :identifier")
    abstract suspend fun deleteEventFromDeadQueue(type: Int, id: String, identifier: Int)
}
