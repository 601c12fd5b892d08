/*
 * Reads and updates the locally stored user through the DAO. Each method switches to the IO
 * dispatcher and wraps its single DAO call in try/catch. Callers therefore get Result.Success or
 * Result.Error and never a thrown Exception.
 */
package com.norriria.watts.feature.authentication.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.UserDao
import com.norriria.watts.feature.authentication.domain.model.UserDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserLocalDataSource(private val userDao: UserDao) {

    suspend fun changeUserEmail(userId: String, userEmail: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                userDao.changeUserEmail(userId, userEmail)
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Name and surname are always written together in one DAO call, so changing only one still
     * needs the other passed in.
     */
    suspend fun changeUserName(userId: String, name: String, surname: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                userDao.changeUserName(userId, name, surname)
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun getUser(): Result<UserDomainModel> {
        return withContext(Dispatchers.IO) {
            try {
                // No user id is passed, so the result is whatever user the DAO returns. If the DAO
                // returns null, !! throws NullPointerException, which the catch below reports as
                // Result.Error.
                Result.Success(userDao.getUser()!!.toDomainModel())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun saveUser(userDomainModel: UserDomainModel): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                userDao.insertOrUpdate(userDomainModel.toUserEntity())
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
