/*
 * Implements UserDao against a RoomDatabase by running each call through Room's suspending
 * connection helpers. Reads map the first users row column by column into a UserEntity, while
 * writes bind parameters by position and step the statement. Entity inserts and updates go through
 * three adapters built once in init: replace for insertUser, ignore for the inherited insert
 * methods, and update for update. The inherited insertOrUpdate methods run their superclass logic
 * inside one transaction.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class UserDao_Impl(
    __db: RoomDatabase,
) : UserDao() {
    private val __db: RoomDatabase

    public val __insertOrIgnoreAdapter:
            InsertOrIgnoreAdapter

    public val __insertOrReplaceAdapter:
            InsertOrReplaceAdapter

    public val __updateAdapter: UpdateAdapter

    init {
        this.__db = __db
        this.__insertOrIgnoreAdapter = InsertOrIgnoreAdapter()
        this.__insertOrReplaceAdapter = InsertOrReplaceAdapter()
        this.__updateAdapter = UpdateAdapter()
    }

    override suspend fun getUser(): UserEntity? {
        val _sql: String = "SELECT * FROM users LIMIT 1"
        // This runs as a read-only operation without a transaction, set by the second and third
        // arguments, and the block's return value becomes the method's result.
        val _result: UserEntity?  = androidx.room.util.performSuspending(__db, true,
                false) exec@{ _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column indices are resolved by name before stepping, so a result missing any
                // expected column throws instead of returning a partial entity.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfAuthenticationProvider: Int =
                    getColumnIndexOrThrow(_stmt, "authenticationProvider")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _result_1: UserEntity?
                if (_stmt.step()) {
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpSurname: String?
                    if (_stmt.isNull(_columnIndexOfSurname)) {
                        _tmpSurname = null
                    } else {
                        _tmpSurname = _stmt.getText(_columnIndexOfSurname)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpAuthenticationProvider: Int
                    // The stored value is read as a Long and narrowed with toInt(), which keeps
                    // only the low 32 bits if it is out of Int range.
                    _tmpAuthenticationProvider = _stmt.getLong(_columnIndexOfAuthenticationProvider).toInt()
                    val _tmpDate: Instant
                    val _tmp: Instant?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    // A NULL date column, or text the converter turns into null, makes error()
                    // throw IllegalStateException, because UserEntity.date is non-null.
                    _tmp = InstantConverter.fromString(_tmp_1)
                    if (_tmp == null) {
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpDate = _tmp
                    }
                    _result_1 =
                            UserEntity(_tmpUserId,_tmpName,_tmpSurname,_tmpEmail,_tmpAuthenticationProvider,_tmpDate)
                } else {
                    _result_1 = null
                }
                return@exec _result_1
            } finally {
                // Closing the statement in finally releases it whether mapping returns or throws.
                _stmt.close()
            }
        }
        return _result
    }

    /**
     * This is a write in a transaction that uses the replace adapter, so an existing userId is
     * overwritten, matching the REPLACE strategy declared on UserDao.
     */
    override suspend fun insertUser(userEntity: UserEntity):
            Unit = performSuspending(__db, false, true) { _connection ->
        __insertOrReplaceAdapter.insert(_connection, userEntity)
    }

    override suspend fun changeUserName(
        userId: String,
        name: String,
        surname: String,
    ): Unit {
        // Arguments are bound in placeholder order: name, then surname, then userId for the WHERE
        // clause.
        val _sql: String = "UPDATE users SET name = ?, surname = ? WHERE userId = ?"
        return androidx.room.util.performSuspending(__db, false, true) exec@{ _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, name)
                _argIndex = 2
                _stmt.bindText(_argIndex, surname)
                _argIndex = 3
                _stmt.bindText(_argIndex, userId)
                // A single step runs the update, and no row count is checked, so an unknown userId
                // changes nothing and raises no error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun changeUserEmail(userId: String, userEmail: String): Unit {
        val _sql: String = "UPDATE users SET email = ? WHERE userId = ?"
        return androidx.room.util.performSuspending(__db, false, true) exec@{ _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // userEmail fills the SET placeholder and userId fills the WHERE placeholder. As
                // with changeUserName, a missing row is not reported.
                _stmt.bindText(_argIndex, userEmail)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This uses the ignore adapter, so a duplicate userId leaves the stored row as it was. The
     * returned Long comes from insertAndReturnId.
     */
    public override suspend fun insert(obj: UserEntity): Long = performSuspending(__db, false,
            true, { _connection ->
        __insertOrIgnoreAdapter.insertAndReturnId(_connection, obj)})

    /**
     * The list form inserts each entity through the same ignore statement inside one transaction
     * and returns the list of ids from insertAndReturnIdsList.
     */
    public override suspend fun insert(obj: List<UserEntity>): List<Long> =
            performSuspending(__db, false, true, { _connection ->
        __insertOrIgnoreAdapter.insertAndReturnIdsList(_connection, obj)})

    public override suspend fun insertOrUpdate(obj: UserEntity): Unit {
        val _result: Unit =
                performInTransactionSuspending(__db) {
            super@UserDao_Impl.insertOrUpdate(obj)
        }
        _result
    }

    public override suspend fun insertOrUpdate(objList: List<UserEntity>): Unit {
        val _result: Unit =
                performInTransactionSuspending(__db) {
            super@UserDao_Impl.insertOrUpdate(objList)
        }
        _result
    }

    /**
     * handle binds the entity to the update statement, and any count it produces is discarded
     * because the method returns Unit.
     */
    public override suspend fun update(obj: UserEntity): Unit =
            performSuspending(__db, false, true, { _connection ->
        __updateAdapter.handle(_connection, obj)})

    /**
     * handleMultiple runs the update for each entity of the list inside one transaction.
     */
    public override suspend fun update(obj: List<UserEntity>): Unit =
            performSuspending(__db, false, true, { _connection ->
        __updateAdapter.handleMultiple(_connection, obj)})

    public companion object {
        // No converter classes are listed, because InstantConverter is called directly in the
        // mapping and binding code.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
