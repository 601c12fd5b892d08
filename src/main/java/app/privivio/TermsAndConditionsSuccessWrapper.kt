/*
 * Wraps a non-null terms and conditions model in Result.Success; the parameter type keeps a null
 * model from reaching this step.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel

class TermsAndConditionsSuccessWrapper :
    suspend (TermsAndConditionsModel) -> Result.Success<TermsAndConditionsModel> {
    override suspend operator fun invoke(p1: TermsAndConditionsModel): Result.Success<TermsAndConditionsModel> {
        return Result.Success(p1)
    }
}
