/*
 * Declares the Room queries for the users table: an insert that replaces on conflict, a fetch of
 * one row, and updates of name or email by userId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class UserDao : BaseDao<UserEntity>() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUser(userEntity: UserEntity)

    /**
     * There is no ORDER BY, so with several rows any one may come back, and an empty table yields
     * null.
     */
    @Query("SELECT * FROM users LIMIT 1")
    abstract suspend fun getUser(): UserEntity?

    @Query("UPDATE users SET name = :name, surname = :surname WHERE userId = :userId")
    abstract suspend fun changeUserName(userId: String, name: String, surname: String)

    @Query("UPDATE users SET email = :userEmail WHERE userId = :userId")
    abstract suspend fun changeUserEmail(userId: String, userEmail: String)
}
