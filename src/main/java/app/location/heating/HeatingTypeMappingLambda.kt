/*
 * Maps a selected heating type to a Result, falling back to the primary heating value.
 */
package app.location.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType

class HeatingTypeMappingLambda(
    private val primaryHeatingResult: Result<HeatingType?>
) {
    suspend operator fun invoke(heatingType: HeatingType?): Result<HeatingType?> {
        // While the primary result is Loading, it is passed through unchanged so the selection is
        // not reported as Success.
        if (primaryHeatingResult == Result.Loading) return primaryHeatingResult
        // A null selection with a non-Success primary yields Success(null).
        return Result.Success(heatingType ?: (primaryHeatingResult as? Result.Success)?.value)

    }
}
