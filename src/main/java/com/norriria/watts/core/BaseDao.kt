/*
 * Room DAO base that upserts by inserting with conflicts ignored, then updating every row whose
 * insert was skipped. Each upsert runs in one transaction, so its inserts and updates commit
 * together.
 */
package com.norriria.watts.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    @Transaction
    open suspend fun insertOrUpdate(obj: T) {
        val id = insert(obj)

        // Under IGNORE, Room returns -1 for a row that was not inserted, so the existing row is
        // updated instead.
        if (id == -1L) {
            update(obj)
        }
    }

    @Transaction
    open suspend fun insertOrUpdate(objList: List<T>) {
        val insertResult = insert(objList)
        val updateList = mutableListOf<T>()
        // Insert results match objList by index; for example, results [5, -1, 7] update only
        // objList[1].
        for (index in insertResult.indices) {
            if (insertResult[index] == -1L) {
                updateList.add(objList[index])
            }
        }

        if (updateList.isEmpty()) return

        update(updateList)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(obj: List<T>): List<Long>

    @Update
    abstract suspend fun update(obj: T)

    @Update
    abstract suspend fun update(obj: List<T>)
}
