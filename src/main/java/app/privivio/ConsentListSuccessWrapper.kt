/*
 * Wraps a consent list in Result.Success as given, so an empty list still yields a success rather
 * than an error.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel

class ConsentListSuccessWrapper : suspend (List<ConsentModel>) -> Result.Success<List<ConsentModel>> {
    override suspend operator fun invoke(p1: List<ConsentModel>): Result.Success<List<ConsentModel>> =
        Result.Success(p1)
}
