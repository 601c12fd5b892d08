/*
 * Merges a heating-type selection into the previous result, where a non-null selection replaces
 * the value.
 */
package app.obbelia

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType

fun ObbeLiaResultLambda(heatingTypeSelection: HeatingType?, previousResult: Result<HeatingType?>): Result<HeatingType?> {
    return when {
        // While loading, any selection is ignored.
        previousResult == Result.Loading -> Result.Loading

        // A null selection keeps the previous value, and a non-Success previous result gives
        // Success(null).
        heatingTypeSelection == null -> Result.Success((previousResult as? Result.Success<HeatingType?>)?.value)

        else -> Result.Success(heatingTypeSelection)
    }
}
