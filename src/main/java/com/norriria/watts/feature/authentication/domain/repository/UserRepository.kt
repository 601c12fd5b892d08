/*
 * Declares the suspending user operations; each returns a Result, which the use cases unwrap with
 * getOrThrow inside a flow, so a failed call reaches the collector as an exception.
 */
package com.norriria.watts.feature.authentication.domain.repository

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.domain.model.UserDomainModel

interface UserRepository {
    suspend fun synchroniseUser(): Result<Unit>
    suspend fun getUser(): Result<UserDomainModel>
    suspend fun changeName(name: String, surname: String): Result<Unit>
    suspend fun changeEmail(email: String): Result<Unit>
    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit>
    suspend fun deleteUser(): Result<Unit>
}
