package u4

import com.norriria.watts.common.api.exception.RequestCancelledException

object ListJoiner {

    /** A cancelled request fails as RequestCancelledException, which callers leave unlogged. */
    fun cancellationFailure(e: Exception): Result<Nothing> = Result.failure(RequestCancelledException(e))

    fun exceptionFailure(e: Exception): Result<Nothing> = Result.failure(e)
}
