/*
 * Writes a new email for userId through the user DAO and returns Result.Success(Unit), or
 * UserError.Generic wrapping any Exception the call throws.
 */
package app.authentication.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.domain.UserError

class ChangeUserEmail(
    val userLocalDataSource: UserLocalDataSource,
    val userId: String,
    val email: String
) {
    suspend operator fun invoke(): Result<Unit> = try {
        userLocalDataSource.userDao.changeUserEmail(userId, email)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(UserError.Generic(e))
    }
}
