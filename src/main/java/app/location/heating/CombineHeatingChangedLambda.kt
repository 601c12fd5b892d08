/*
 * Decides whether the heating type has changed: only Success results contribute values, and any
 * other result counts as null.
 */
package app.location.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType

class CombineHeatingChangedLambda {
    suspend operator fun invoke(
        currentHeatingTypeResult: Result<HeatingType?>,
        primaryHeatingChangedResult: Result<HeatingType?>
    ): Boolean {
        val currentType = (currentHeatingTypeResult as? Result.Success)?.value
        val primaryHeatingChanged = (primaryHeatingChangedResult as? Result.Success)?.value

        // True only when a current type exists and differs, e.g. current A against primary null
        // gives true, but a null current type never does.
        return (currentType != primaryHeatingChanged) && (currentType != null)
    }
}
