package k

import com.norriria.watts.common.Result
import timber.log.Timber

object ErrorResults {

    /** Logs [logged] and wraps [exception] in an error result. */
    fun loggedError(logged: Throwable, exception: Exception): Result.Error {
        Timber.e(logged)
        return Result.Error(exception)
    }
}
