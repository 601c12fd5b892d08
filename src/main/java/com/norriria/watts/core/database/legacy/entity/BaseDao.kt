/*
 * Generic Room DAO pairing insert-ignore with update; each insertOrUpdate inserts first and then,
 * in the same transaction, updates only the rows whose insert was ignored.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(obj: T): Long
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(obj: List<T>): List<Long>

    @Update
    abstract suspend fun update(obj: T)
    @Update
    abstract suspend fun update(obj: List<T>)

    @Transaction
    open suspend fun insertOrUpdate(obj: T) {
        val id = insert(obj)
        // Room returns -1 for a row skipped on conflict, so the existing row is updated instead.
        if (id == -1L) {
            update(obj)
        }
    }

    @Transaction
    open suspend fun insertOrUpdate(objList: List<T>) {
        val insertResults = insert(objList)
        val updateList = mutableListOf<T>()

        // Insert results line up with objList by index, so results [5, -1] mean only objList[1] is
        // updated.
        for (i in insertResults.indices) {
            if (insertResults[i] == -1L) {
                updateList.add(objList[i])
            }
        }

        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }
}
