/*
 * Implements AdviceDao over a RoomDatabase, building one insertion adapter and one shared update
 * statement in init for reuse by every call. Writes run through CoroutinesRoom.execute inside an
 * explicit transaction. Reads return a Flow that requeries the advices table whenever Room reports
 * it changed, mapping each row by fixed column position into an AdviceEntity.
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

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AdviceDao_Impl(
  __db: RoomDatabase,
) : AdviceDao {
  /**
   * Every transaction and query in this class runs on this database.
   */
  private val __db: RoomDatabase

  /**
   * Binds one AdviceEntity per execution of the INSERT OR REPLACE below, so inserting a list
   * repeats it for each element.
   */
  private val __insertionAdapterOfAdviceEntity: EntityInsertionAdapter<AdviceEntity>

  /**
   * Reused across markAdviceDeleted calls, and every acquire is paired with a release in a finally
   * block.
   */
  private val __preparedStmtOfMarkAdviceDeleted: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfAdviceEntity = object : EntityInsertionAdapter<AdviceEntity>(__db) {
      // OR REPLACE matches the DAO's REPLACE strategy: a row conflicting on a unique key is
      // overwritten instead of aborting the insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `advices` (`id`,`clickBaitHeader`,`adviceHeader`,`subCategory`,`adviceText`,`impactFactor`,`implementFactor`,`costFactor`,`adviceType`,`isDeleted`,`languageName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the INSERT's column order, so reordering either side
      // shifts values into the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: AdviceEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.clickBaitHeader)
        statement.bindString(3, entity.adviceHeader)
        statement.bindLong(4, entity.subCategory.toLong())
        statement.bindString(5, entity.adviceText)
        statement.bindDouble(6, entity.impactFactor)
        statement.bindDouble(7, entity.implementFactor)
        statement.bindDouble(8, entity.costFactor)
        statement.bindLong(9, entity.adviceType.toLong())
        // Stored as 1 for true and 0 for false, which the read query's isDeleted = 0 filter relies
        // on.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmpLanguageName: String? = entity.languageName
        if (_tmpLanguageName == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpLanguageName)
        }
      }
    }
    this.__preparedStmtOfMarkAdviceDeleted = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE advices SET isDeleted = 1 WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * The true argument marks the block as a transaction, and the explicit begin and end calls make
   * the whole list commit together or not at all.
   */
  public override suspend fun saveAdvices(adviceEntities: List<AdviceEntity>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAdviceEntity.insert(adviceEntities)
        // Without this call endTransaction rolls back, so an exception from insert discards every
        // row of the list, including those already written.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun markAdviceDeleted(adviceId: String): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // Binding happens before the transaction opens, and the release in the outer finally returns
      // the statement even when the update throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfMarkAdviceDeleted.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, adviceId)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfMarkAdviceDeleted.release(_stmt)
      }
    }
  })

  public override fun getAdviceFlow(): Flow<List<AdviceEntity>> {
    val _sql: String = "SELECT `advices`.`id` AS `id`, `advices`.`clickBaitHeader` AS `clickBaitHeader`, `advices`.`adviceHeader` AS `adviceHeader`, `advices`.`subCategory` AS `subCategory`, `advices`.`adviceText` AS `adviceText`, `advices`.`impactFactor` AS `impactFactor`, `advices`.`implementFactor` AS `implementFactor`, `advices`.`costFactor` AS `costFactor`, `advices`.`adviceType` AS `adviceType`, `advices`.`isDeleted` AS `isDeleted`, `advices`.`languageName` AS `languageName` FROM advices WHERE isDeleted = 0"
    // Takes zero arguments because the filter is a literal; the pooled query object is returned in
    // finalize, not after each run.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag runs the read outside a transaction, and listing advices makes Room rerun
    // call and emit a new list whenever that table changes.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("advices"), object : Callable<List<AdviceEntity>> {
      public override fun call(): List<AdviceEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Fixed positions work only because the SELECT lists its eleven columns in exactly this
          // order.
          val _cursorIndexOfId: Int = 0
          val _cursorIndexOfClickBaitHeader: Int = 1
          val _cursorIndexOfAdviceHeader: Int = 2
          val _cursorIndexOfSubCategory: Int = 3
          val _cursorIndexOfAdviceText: Int = 4
          val _cursorIndexOfImpactFactor: Int = 5
          val _cursorIndexOfImplementFactor: Int = 6
          val _cursorIndexOfCostFactor: Int = 7
          val _cursorIndexOfAdviceType: Int = 8
          val _cursorIndexOfIsDeleted: Int = 9
          val _cursorIndexOfLanguageName: Int = 10
          val _result: MutableList<AdviceEntity> = ArrayList<AdviceEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AdviceEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpClickBaitHeader: String
            _tmpClickBaitHeader = _cursor.getString(_cursorIndexOfClickBaitHeader)
            val _tmpAdviceHeader: String
            _tmpAdviceHeader = _cursor.getString(_cursorIndexOfAdviceHeader)
            val _tmpSubCategory: Int
            _tmpSubCategory = _cursor.getInt(_cursorIndexOfSubCategory)
            val _tmpAdviceText: String
            _tmpAdviceText = _cursor.getString(_cursorIndexOfAdviceText)
            val _tmpImpactFactor: Double
            _tmpImpactFactor = _cursor.getDouble(_cursorIndexOfImpactFactor)
            val _tmpImplementFactor: Double
            _tmpImplementFactor = _cursor.getDouble(_cursorIndexOfImplementFactor)
            val _tmpCostFactor: Double
            _tmpCostFactor = _cursor.getDouble(_cursorIndexOfCostFactor)
            val _tmpAdviceType: Int
            _tmpAdviceType = _cursor.getInt(_cursorIndexOfAdviceType)
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted)
            _tmpIsDeleted = _tmp != 0
            // SQL NULL is checked first because languageName is the only nullable column.
            val _tmpLanguageName: String?
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName)
            }
            // Arguments follow AdviceEntity's constructor order, so any change to that constructor
            // must be mirrored here.
            _item = AdviceEntity(_tmpId,_tmpClickBaitHeader,_tmpAdviceHeader,_tmpSubCategory,_tmpAdviceText,_tmpImpactFactor,_tmpImplementFactor,_tmpCostFactor,_tmpAdviceType,_tmpIsDeleted,_tmpLanguageName)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the pooled query object once the callable is garbage collected, since the Flow may
      // call it many times.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * No type converters are needed, since every column maps directly to a String, Int, Double or
   * Boolean.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
