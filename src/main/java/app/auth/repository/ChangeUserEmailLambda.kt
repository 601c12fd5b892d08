/*
 * Changes the current user's email and returns a Result, invoked as a suspend function with no
 * arguments. It reads the user from the local data source, changes that user's email by id, then
 * saves new authorization details to secure storage. A failed read passes its exception on. A
 * failed email change is reported as a generic user error.
 */
package app.auth.repository

import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.feature.authentication.data.UserRepositoryImpl
import com.norriria.watts.feature.authentication.domain.UserError
import timber.log.Timber

internal class ChangeUserEmailLambda(
    private val repository: UserRepositoryImpl,
    private val newEmail: String
) : (suspend () -> Result<Unit>) {

    override suspend fun invoke(): Result<Unit> {
        when (val getUserResult = repository.userLocalDataSource.getUser()) {
            is Result.Success -> {
                val userId = getUserResult.data.userId
                when (repository.userLocalDataSource.changeUserEmail(userId, newEmail)) {
                    is Result.Success -> {
                        // Secure storage is written only after the local change succeeds, so a
                        // failed change leaves the stored details as they were.
                        repository.secureStorage.saveUserDetails(
                            UserAuthorizationDetails(
                                userId = repository.getUserId(),
                                email = newEmail
                            )
                        )
                        return Result.Success(Unit)
                    }

                    is Result.Error -> {
                        // The local data source's own error is dropped here, and only a generic
                        // UserError is logged and returned.
                        val userError = UserError.Generic()
                        Timber.e(userError)
                        return Result.Error(userError)
                    }
                }
            }

            is Result.Error -> {
                val error = getUserResult.exception
                Timber.e(error)
                return Result.Error(error)
            }
        }
    }
}
