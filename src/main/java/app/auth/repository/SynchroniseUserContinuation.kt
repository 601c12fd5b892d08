/*
 * Suspending callable object that returns the result of the repository's synchroniseUser call.
 */
package app.auth.repository

import com.norriria.watts.feature.authentication.data.UserRepositoryImpl

class SynchroniseUserContinuation(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke() = repository.synchroniseUser()
}
