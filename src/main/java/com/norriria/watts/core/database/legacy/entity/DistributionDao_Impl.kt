/*
 * Implements DistributionDao on one RoomDatabase shared by both calls. The read maps each cursor
 * row of a fixed SELECT to a DistributionEntity. The insert passes the whole list to one prepared
 * adapter inside a transaction. Both run through CoroutinesRoom.execute, whose boolean argument
 * marks whether the work is transactional.
 */
package com.norriria.watts.core.database.legacy.entity

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:argument-list-wrapping")
internal class DistributionDao_Impl(database: RoomDatabase) : DistributionDao {
    private val database: RoomDatabase

    private val insertionAdapter: EntityInsertionAdapter<DistributionEntity>

    init {
        this.database = database
        insertionAdapter = object :
            EntityInsertionAdapter<DistributionEntity>(database) {
            // nullif(?, 0) turns an id of 0 into NULL so the database can generate a key, while
            // any other id is used as given. For example, id 0 adds a row, and id 5 replaces the
            // existing row 5 through OR REPLACE.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `distribution` (`id`,`groupConsumptionId`,`value`) VALUES (nullif(?, 0),?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: DistributionEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.groupConsumptionId)
                // value is a Float widened for binding and read back with getFloat, so it keeps
                // only float precision.
                statement.bindDouble(3, entity.value.toDouble())
            }
        }
    }

    override suspend fun getDistribution(): List<DistributionEntity> {
        // The fixed cursor indexes 0, 1 and 2 below depend on the order of this explicit column
        // list.
        val _sql: String = "SELECT `distribution`.`id` AS `id`, `distribution`.`groupConsumptionId` AS `groupConsumptionId`, `distribution`.`value` AS `value` FROM distribution"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            Callable<List<DistributionEntity>> {
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = 0
                    val _cursorIndexOfGroupConsumptionId: Int = 1
                    val _cursorIndexOfValue: Int = 2
                    // The list is sized to the row count, and an empty table yields an empty list.
                    val _result: MutableList<DistributionEntity> = ArrayList<DistributionEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: DistributionEntity
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpGroupConsumptionId: String
                        _tmpGroupConsumptionId = _cursor.getString(_cursorIndexOfGroupConsumptionId)
                        val _tmpValue: Float
                        _tmpValue = _cursor.getFloat(_cursorIndexOfValue)
                        _item = DistributionEntity(_tmpId, _tmpGroupConsumptionId, _tmpValue)
                        _result.add(_item)
                    }
                    return@Callable _result
                } finally {
                    // Both steps run in finally even if mapping throws, which returns the acquired
                    // RoomSQLiteQuery to its pool.
                    _cursor.close()
                    _statement.release()
                }
            },
        )
    }

    override suspend fun insertDistrbution(distribution: List<DistributionEntity>) {
        return CoroutinesRoom.execute<Unit>(
            database,
            true,
            Callable<Unit> {
                // The whole list is written in one transaction. If any insert throws,
                // endTransaction runs without setTransactionSuccessful and rolls back every row.
                database.beginTransaction()
                try {
                    insertionAdapter.insert(distribution)
                    database.setTransactionSuccessful()
                    return@Callable Unit
                } finally {
                    database.endTransaction()
                }
            },
        )
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
    }
}
