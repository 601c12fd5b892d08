/*
 * Wraps a list of header and body pairs in Result.Success as given; an empty list also succeeds.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result

class TermsListSuccessWrapper : suspend (List<Pair<String, String>>) -> Result.Success<List<Pair<String, String>>> {
    override suspend fun invoke(p1: List<Pair<String, String>>): Result.Success<List<Pair<String, String>>> {
        return Result.Success(p1)
    }
}
