/*
 * Updates first and last name for userId in a single DAO call; success yields
 * Result.Success(Unit), and any Exception thrown is returned as UserError.Generic instead of
 * propagating.
 */
package app.authentication.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.domain.UserError

class ChangeUserName(
    val userLocalDataSource: UserLocalDataSource,
    val userId: String,
    val firstName: String,
    val lastName: String
) {
    suspend operator fun invoke(): Result<Unit> = try {
        userLocalDataSource.userDao.changeUserName(userId, firstName, lastName)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(UserError.Generic(e))
    }
}
