/*
 * Reads the stored user from the local DAO, maps it to the domain model and turns every outcome
 * into a Result.
 */
package app.authentication.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.data.local.toDomainModel
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.feature.authentication.domain.model.UserDomainModel

class GetUser(
    val userLocalDataSource: UserLocalDataSource
) {
    suspend operator fun invoke(): Result<UserDomainModel> = try {
        // user from local data source
        val user = userLocalDataSource.userDao.getUser()

        // A null user becomes UserNotFound, kept apart from Generic so callers can tell absence
        // from a thrown failure.
        if (user != null) {
            Result.Success(user.toDomainModel())
        } else {
            Result.Error(UserError.UserNotFound)
        }
    } catch (e: Exception) {
        Result.Error(UserError.Generic(e))
    }
}
