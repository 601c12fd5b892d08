/*
 * Implements GroupConsumptionDao against a Room database, converting GroupConsumptionEntity
 * objects to and from rows of the groupConsumption table. Writes go through one reusable
 * insert-or-replace adapter and one shared delete statement, and each write runs inside an
 * explicit transaction through CoroutinesRoom.execute. Reads run a single nine-column SELECT in a
 * fixed order: getGroupConsumption runs it once on the calling thread, while
 * getGroupConsumptionFlow runs it again each time Room reports that groupConsumption changed. The
 * column positions in the bind code and the read code must match the column order written in the
 * SQL strings.
 */
package com.norriria.watts.core.database.legacy.entity

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments"])
public class GroupConsumptionDao_Impl(
  __db: RoomDatabase,
) : GroupConsumptionDao {
  /**
   * The database that every statement, query and transaction in this class runs on; the adapter
   * and the delete statement are built against it as well.
   */
  private val __db: RoomDatabase

  /**
   * Built with INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that
   * row instead of failing on the primary key.
   */
  private val __insertionAdapterOfGroupConsumptionEntity: EntityInsertionAdapter<GroupConsumptionEntity>

  /**
   * Holds one compiled DELETE that is reused across calls; every acquire must be paired with a
   * release.
   */
  private val __preparedStmtOfDeleteAllGroupConsumptions: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfGroupConsumptionEntity = object :
        EntityInsertionAdapter<GroupConsumptionEntity>(__db) {
      // The nine placeholders map to bind indexes 1 to 9 in bind, so reordering the columns here
      // means renumbering bind too.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `groupConsumption` (`id`,`locationId`,`classificationTimeRange`,`classificationNode`,`minimum`,`lowerQuartile`,`mean`,`upperQuartile`,`maximum`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Indexes are 1-based. Each nullable field binds NULL explicitly, and Int values are widened
      // to Long for bindLong; for example, mean = 42 binds 42L at index 7, and mean = null binds
      // NULL there.
      public override fun bind(statement: SupportSQLiteStatement, entity: GroupConsumptionEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.locationId)
        val _tmpClassificationTimeRange: Int? = entity.classificationTimeRange
        if (_tmpClassificationTimeRange == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpClassificationTimeRange.toLong())
        }
        val _tmpClassificationNode: String? = entity.classificationNode
        if (_tmpClassificationNode == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpClassificationNode)
        }
        val _tmpMinimum: Int? = entity.minimum
        if (_tmpMinimum == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpMinimum.toLong())
        }
        val _tmpLowerQuartile: Int? = entity.lowerQuartile
        if (_tmpLowerQuartile == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpLowerQuartile.toLong())
        }
        val _tmpMean: Int? = entity.mean
        if (_tmpMean == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMean.toLong())
        }
        val _tmpUpperQuartile: Int? = entity.upperQuartile
        if (_tmpUpperQuartile == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpUpperQuartile.toLong())
        }
        val _tmpMaximum: Int? = entity.maximum
        if (_tmpMaximum == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaximum.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteAllGroupConsumptions = object : SharedSQLiteStatement(__db) {
      // There is no WHERE clause, so every row in the table is removed.
      public override fun createQuery(): String = "DELETE from groupConsumption"
    }
  }

  /**
   * The true flag tells Room this work runs in a transaction. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  public override suspend fun insertGroupConsumption(consumption: GroupConsumptionEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfGroupConsumptionEntity.insert(consumption)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAllGroupConsumptions(): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction begins and released in the outer finally,
      // so it goes back to the shared holder even when the delete or the commit throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllGroupConsumptions.acquire()
      try {
        __db.beginTransaction()
        try {
          // The returned count of deleted rows is discarded.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllGroupConsumptions.release(_stmt)
      }
    }
  })

  /**
   * A blocking read that first checks the caller is not inside a suspending transaction. It
   * returns an empty list when the table has no rows, and with no ORDER BY the row order is
   * whatever SQLite produces.
   */
  public override fun getGroupConsumption(): List<GroupConsumptionEntity> {
    val _sql: String = "SELECT `groupConsumption`.`id` AS `id`, `groupConsumption`.`locationId` AS `locationId`, `groupConsumption`.`classificationTimeRange` AS `classificationTimeRange`, `groupConsumption`.`classificationNode` AS `classificationNode`, `groupConsumption`.`minimum` AS `minimum`, `groupConsumption`.`lowerQuartile` AS `lowerQuartile`, `groupConsumption`.`mean` AS `mean`, `groupConsumption`.`upperQuartile` AS `upperQuartile`, `groupConsumption`.`maximum` AS `maximum` FROM groupConsumption"
    // The 0 means the query has no bind arguments; the acquired query is released in the finally
    // below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: MutableList<GroupConsumptionEntity> =
          ArrayList<GroupConsumptionEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: GroupConsumptionEntity
        val _tmpId: String
        // Columns are read by position 0 to 8 in SELECT order; id and locationId are read without
        // a null check because the entity declares them non-null.
        _tmpId = _cursor.getString(0)
        val _tmpLocationId: String
        _tmpLocationId = _cursor.getString(1)
        val _tmpClassificationTimeRange: Int?
        if (_cursor.isNull(2)) {
          _tmpClassificationTimeRange = null
        } else {
          _tmpClassificationTimeRange = _cursor.getInt(2)
        }
        val _tmpClassificationNode: String?
        if (_cursor.isNull(3)) {
          _tmpClassificationNode = null
        } else {
          _tmpClassificationNode = _cursor.getString(3)
        }
        val _tmpMinimum: Int?
        if (_cursor.isNull(4)) {
          _tmpMinimum = null
        } else {
          _tmpMinimum = _cursor.getInt(4)
        }
        val _tmpLowerQuartile: Int?
        if (_cursor.isNull(5)) {
          _tmpLowerQuartile = null
        } else {
          _tmpLowerQuartile = _cursor.getInt(5)
        }
        val _tmpMean: Int?
        if (_cursor.isNull(6)) {
          _tmpMean = null
        } else {
          _tmpMean = _cursor.getInt(6)
        }
        val _tmpUpperQuartile: Int?
        if (_cursor.isNull(7)) {
          _tmpUpperQuartile = null
        } else {
          _tmpUpperQuartile = _cursor.getInt(7)
        }
        val _tmpMaximum: Int?
        if (_cursor.isNull(8)) {
          _tmpMaximum = null
        } else {
          _tmpMaximum = _cursor.getInt(8)
        }
        _item =
            GroupConsumptionEntity(_tmpId,_tmpLocationId,_tmpClassificationTimeRange,_tmpClassificationNode,_tmpMinimum,_tmpLowerQuartile,_tmpMean,_tmpUpperQuartile,_tmpMaximum)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed before the query is released.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The query is acquired once, outside the callable, and reused for every emission. The flow
   * emits a first result when collected and queries again whenever groupConsumption is
   * invalidated, for example after insertGroupConsumption or deleteAllGroupConsumptions.
   */
  public override fun getGroupConsumptionFlow(): Flow<List<GroupConsumptionEntity>> {
    val _sql: String = "SELECT `groupConsumption`.`id` AS `id`, `groupConsumption`.`locationId` AS `locationId`, `groupConsumption`.`classificationTimeRange` AS `classificationTimeRange`, `groupConsumption`.`classificationNode` AS `classificationNode`, `groupConsumption`.`minimum` AS `minimum`, `groupConsumption`.`lowerQuartile` AS `lowerQuartile`, `groupConsumption`.`mean` AS `mean`, `groupConsumption`.`upperQuartile` AS `upperQuartile`, `groupConsumption`.`maximum` AS `maximum` FROM groupConsumption"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("groupConsumption"), object :
        Callable<List<GroupConsumptionEntity>> {
      public override fun call(): List<GroupConsumptionEntity> {
        // This row mapping repeats the one in getGroupConsumption, so any column change must be
        // made in both places.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<GroupConsumptionEntity> =
              ArrayList<GroupConsumptionEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: GroupConsumptionEntity
            val _tmpId: String
            _tmpId = _cursor.getString(0)
            val _tmpLocationId: String
            _tmpLocationId = _cursor.getString(1)
            val _tmpClassificationTimeRange: Int?
            if (_cursor.isNull(2)) {
              _tmpClassificationTimeRange = null
            } else {
              _tmpClassificationTimeRange = _cursor.getInt(2)
            }
            val _tmpClassificationNode: String?
            if (_cursor.isNull(3)) {
              _tmpClassificationNode = null
            } else {
              _tmpClassificationNode = _cursor.getString(3)
            }
            val _tmpMinimum: Int?
            if (_cursor.isNull(4)) {
              _tmpMinimum = null
            } else {
              _tmpMinimum = _cursor.getInt(4)
            }
            val _tmpLowerQuartile: Int?
            if (_cursor.isNull(5)) {
              _tmpLowerQuartile = null
            } else {
              _tmpLowerQuartile = _cursor.getInt(5)
            }
            val _tmpMean: Int?
            if (_cursor.isNull(6)) {
              _tmpMean = null
            } else {
              _tmpMean = _cursor.getInt(6)
            }
            val _tmpUpperQuartile: Int?
            if (_cursor.isNull(7)) {
              _tmpUpperQuartile = null
            } else {
              _tmpUpperQuartile = _cursor.getInt(7)
            }
            val _tmpMaximum: Int?
            if (_cursor.isNull(8)) {
              _tmpMaximum = null
            } else {
              _tmpMaximum = _cursor.getInt(8)
            }
            _item =
                GroupConsumptionEntity(_tmpId,_tmpLocationId,_tmpClassificationTimeRange,_tmpClassificationNode,_tmpMinimum,_tmpLowerQuartile,_tmpMean,_tmpUpperQuartile,_tmpMaximum)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here, because the query must outlive each run.
          _cursor.close()
        }
      }

      // The query is shared by every collection of the flow, so it is released only when the callable is collected.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Every column is a String or an Int, so no type converters are listed.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
