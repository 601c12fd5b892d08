/*
 * Suspending callable object that returns the result of the repository's getUser call.
 */
package app.auth.repository

import com.norriria.watts.feature.authentication.data.UserRepositoryImpl

class GetUserContinuation(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke() = repository.getUser()
}
