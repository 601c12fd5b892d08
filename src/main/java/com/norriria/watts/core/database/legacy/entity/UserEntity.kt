/*
 * Row of the users table keyed by userId, where surname and email may be NULL but date is
 * required.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val userId: String,
    val name: String,
    val surname: String?,
    val email: String?,
    val authenticationProvider: Int,
    val date: Instant,
)
