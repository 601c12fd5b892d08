/*
 * Implements the characteristics DAO over a RoomDatabase. The insert path uses one insertion
 * adapter, built in the constructor, to bind entity fields into an INSERT OR REPLACE statement.
 * The read path runs a fixed SELECT and maps each cursor row back to an entity. Both suspend
 * methods pass their work to CoroutinesRoom.execute as a Callable: the write runs inside an
 * explicit transaction, the read with a cancellation signal. The init block creates the adapter
 * before any method can call insert.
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

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CharacteristicsDao_Impl(
  __db: RoomDatabase,
) : CharacteristicsDao {
  private val __db: RoomDatabase

  /**
   * Holds the SQL and the binding logic that insertCharacteristics uses for every insert.
   */
  private val __insertionAdapterOfCharacteristicsEntity: EntityInsertionAdapter<CharacteristicsEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfCharacteristicsEntity = object :
        EntityInsertionAdapter<CharacteristicsEntity>(__db) {
      // On a key conflict, OR REPLACE overwrites the existing row. nullif turns a bound id of 0
      // into NULL so that SQLite generates a new key: id 0 inserts a new row, while id 7 replaces
      // row 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `characteristics` (`id`,`groupConsumptionId`,`squareMetersMin`,`squareMetersMax`,`residentsMin`,`residentsMax`,`heatingTypeGroup`,`archeTypeGroup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Binding slots are 1-based and follow the column order in createQuery. Int fields are
      // widened to Long, and each nullable field binds NULL instead of a number.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CharacteristicsEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.groupConsumptionId)
        if (entity.squareMetersMin == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.squareMetersMin.toLong())
        }
        if (entity.squareMetersMax == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.squareMetersMax.toLong())
        }
        if (entity.residentsMin == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.residentsMin.toLong())
        }
        if (entity.residentsMax == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.residentsMax.toLong())
        }
        if (entity.heatingTypeGroup == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.heatingTypeGroup.toLong())
        }
        if (entity.archeTypeGroup == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.archeTypeGroup.toLong())
        }
      }
    }
  }

  /**
   * The true flag asks CoroutinesRoom to run the Callable in its transaction context rather than
   * on the caller's thread.
   */
  public override suspend fun insertCharacteristics(characteristics: CharacteristicsEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // setTransactionSuccessful is reached only if insert returns normally. If insert throws, the
      // finally block ends the transaction without it, so the row is rolled back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCharacteristicsEntity.insert(characteristics)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The query has no ORDER BY, so row order is whatever SQLite returns. An empty table gives an
   * empty list.
   */
  public override suspend fun getCharacteristics(): List<CharacteristicsEntity> {
    val _sql: String = "SELECT `characteristics`.`id` AS `id`, `characteristics`.`groupConsumptionId` AS `groupConsumptionId`, `characteristics`.`squareMetersMin` AS `squareMetersMin`, `characteristics`.`squareMetersMax` AS `squareMetersMax`, `characteristics`.`residentsMin` AS `residentsMin`, `characteristics`.`residentsMax` AS `residentsMax`, `characteristics`.`heatingTypeGroup` AS `heatingTypeGroup`, `characteristics`.`archeTypeGroup` AS `archeTypeGroup` FROM characteristics"
    // Takes a pooled query with zero bind arguments. It must be released after use, which the
    // finally block below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets coroutine cancellation abort the running query. The signal may be null, and the query
    // then runs without one.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CharacteristicsEntity>> {
      public override fun call(): List<CharacteristicsEntity> {
        // The false flag leaves the cursor uncopied, so this method owns it and must close it.
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Column positions follow the order of the SELECT list above
          val _cursorIndexOfId: Int = 0
          val _cursorIndexOfGroupConsumptionId: Int = 1
          val _cursorIndexOfSquareMetersMin: Int = 2
          val _cursorIndexOfSquareMetersMax: Int = 3
          val _cursorIndexOfResidentsMin: Int = 4
          val _cursorIndexOfResidentsMax: Int = 5
          val _cursorIndexOfHeatingTypeGroup: Int = 6
          val _cursorIndexOfArcheTypeGroup: Int = 7
          // Sizes the list to the cursor's row count so adding rows never grows it.
          val _result: MutableList<CharacteristicsEntity> = ArrayList<CharacteristicsEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CharacteristicsEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpGroupConsumptionId: String
            _tmpGroupConsumptionId = _cursor.getString(_cursorIndexOfGroupConsumptionId)
            // Each nullable column is checked with isNull first, because getInt alone cannot tell
            // a NULL apart from a stored 0.
            val _tmpSquareMetersMin: Int?
            if (_cursor.isNull(_cursorIndexOfSquareMetersMin)) {
              _tmpSquareMetersMin = null
            } else {
              _tmpSquareMetersMin = _cursor.getInt(_cursorIndexOfSquareMetersMin)
            }
            val _tmpSquareMetersMax: Int?
            if (_cursor.isNull(_cursorIndexOfSquareMetersMax)) {
              _tmpSquareMetersMax = null
            } else {
              _tmpSquareMetersMax = _cursor.getInt(_cursorIndexOfSquareMetersMax)
            }
            val _tmpResidentsMin: Int?
            if (_cursor.isNull(_cursorIndexOfResidentsMin)) {
              _tmpResidentsMin = null
            } else {
              _tmpResidentsMin = _cursor.getInt(_cursorIndexOfResidentsMin)
            }
            val _tmpResidentsMax: Int?
            if (_cursor.isNull(_cursorIndexOfResidentsMax)) {
              _tmpResidentsMax = null
            } else {
              _tmpResidentsMax = _cursor.getInt(_cursorIndexOfResidentsMax)
            }
            val _tmpHeatingTypeGroup: Int?
            if (_cursor.isNull(_cursorIndexOfHeatingTypeGroup)) {
              _tmpHeatingTypeGroup = null
            } else {
              _tmpHeatingTypeGroup = _cursor.getInt(_cursorIndexOfHeatingTypeGroup)
            }
            val _tmpArcheTypeGroup: Int?
            if (_cursor.isNull(_cursorIndexOfArcheTypeGroup)) {
              _tmpArcheTypeGroup = null
            } else {
              _tmpArcheTypeGroup = _cursor.getInt(_cursorIndexOfArcheTypeGroup)
            }
            // Arguments are positional and must match the parameter order of
            // CharacteristicsEntity.
            _item = CharacteristicsEntity(_tmpId,_tmpGroupConsumptionId,_tmpSquareMetersMin,_tmpSquareMetersMax,_tmpResidentsMin,_tmpResidentsMax,_tmpHeatingTypeGroup,_tmpArcheTypeGroup)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when mapping throws
          // or the query is cancelled.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns no type converters, because every column maps directly to an Int or a String.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
