/*
 * Loads the support tickets of the locally stored user. It reads the user from the repository's
 * local data source, sends that user's email to the ticket service, and maps each returned item to
 * a TicketModel. Each path ends in a Result.
 */
package app.zendesk.support

import com.norriria.watts.feature.zendesk.domain.TicketModel
import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.NoUserEmailError
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.domain.toDomainModel
import k.ErrorResults
import timber.log.Timber

class FetchTicketsCoroutine(
    private val repository: ZenDeskRepositoryImpl
) {

    /**
     * Returns a Result from the early returns, or the logged error when an exception is thrown.
     */
    suspend operator fun invoke(): Result<List<TicketModel>> {
        return try {
            // If the user lookup fails, its exception is returned straight from inside the try, so
            // the catch block and its logging are skipped.
            val user = when(val result = repository.userLocalDataSource.getUser()) {
                is Result.Success -> result.data
                is Result.Error -> return Result.Error(result.exception)
            }

            val userEmail = user.email

            // The ticket query is keyed only by email, so a user without one stops here before any
            // network call.
            if (userEmail == null) {
                return Result.Error(NoUserEmailError())
            } else {
                val response = repository.zenDeskService.getTickets(userEmail)
                // A successful status with a null body still counts as failure, and the !! on the
                // next line relies on this check.
                if (response.isSuccessful && response.body() != null) {
                    return Result.Success(response.body()!!.map { it.toDomainModel() })
                } else {
                    // Only the log gets the detailed error; the caller receives a generic
                    // exception.
                    Timber.e(repository.networkErrorFormatter.createException(response))
                    return Result.Error(Exception("Unsuccessful response"))
                }
            }
        } catch (exception: Exception) {
            ErrorResults.loggedError(exception, exception)
        }
    }

}
