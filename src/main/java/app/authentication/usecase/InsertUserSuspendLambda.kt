/*
 * Converts a user model to an entity and saves it with the DAO's insert-or-update, returning a
 * Result instead of throwing.
 */
package app.authentication.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.data.local.toUserEntity
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.feature.authentication.domain.model.UserDomainModel

private suspend fun insertUser(
    localSource: UserLocalDataSource,
    model: UserDomainModel
): Result<Unit> =
    try {
        localSource.userDao.insertOrUpdate(model.toUserEntity())
        Result.Success(Unit)
    } catch (error: Exception) {
        // Any exception from the conversion or the DAO becomes a generic user error.
        Result.Error(UserError.Generic(error))
    }
