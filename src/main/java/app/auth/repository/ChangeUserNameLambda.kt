/*
 * Renames the current user on the server and then locally, invoked as a suspend function with no
 * arguments that returns a Result. It first requires a stored user with an email, then sends the
 * first and last name to the user service. If the server accepts it, it reads the user again and
 * changes the name locally by id. Any exception thrown along the way is caught, logged and
 * returned as an error.
 */
package app.auth.repository

import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.NoUserEmailError
import com.norriria.watts.feature.authentication.data.UserRepositoryImpl
import com.norriria.watts.feature.authentication.data.remote.model.PutUserRequest
import com.norriria.watts.feature.authentication.domain.UserError
import timber.log.Timber

internal class ChangeUserNameLambda(
    private val repository: UserRepositoryImpl,
    private val firstName: String,
    private val lastName: String
) : (suspend () -> Result<Unit>) {

    override suspend operator fun invoke(): Result<Unit> {
        return try {
            when (val getUserResult = repository.userLocalDataSource.getUser()) {
                is Result.Success -> {
                    // A user without an email stops here with NoUserEmailError, before any network
                    // request.
                    if (getUserResult.data.email == null) {
                        return Result.Error(NoUserEmailError())
                    }
                    val putUserRequest = PutUserRequest.create(name = firstName to lastName)
                    val updateUserResponse = repository.userService.updateUser(putUserRequest)

                    // On an unsuccessful response, the formatted exception is only logged. The
                    // caller gets a generic UserError, not the response details.
                    if (!updateUserResponse.isSuccessful) {
                        repository.networkErrorFormatter.createException(updateUserResponse).also {
                            Timber.e(it)
                        }
                        return Result.Error(UserError.Generic())
                    }

                    // The user is read a second time, after the server update, to get the id for
                    // the local change.
                    when (val userResult = repository.userLocalDataSource.getUser()) {
                        is Result.Success -> {
                            val userId = userResult.data.userId

                            when (repository.userLocalDataSource.changeUserName(
                                userId,
                                firstName,
                                lastName
                            )
                            ) {
                                is Result.Success -> return Result.Success(Unit)
                                is Result.Error -> return Result.Error(UserError.Generic())
                            }
                        }

                        is Result.Error -> {
                            val error = userResult.exception
                            Timber.e(error)
                            return Result.Error(error)
                        }
                    }
                }

                is Result.Error -> {
                    val error = getUserResult.exception
                    Timber.e(error)
                    return Result.Error(error)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }
}
