/*
 * Wraps either the agreed or the not agreed terms value in Result.Success, so both outcomes are
 * reported as a success.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction

class TermsWithActionSuccessWrapper :
    suspend (TermsAndConditionsWithAction) -> Result.Success<TermsAndConditionsWithAction> {
    override suspend operator fun invoke(p1: TermsAndConditionsWithAction): Result.Success<TermsAndConditionsWithAction> {
        return Result.Success(p1)
    }
}
