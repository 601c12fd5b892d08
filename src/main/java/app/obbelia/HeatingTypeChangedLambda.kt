/*
 * Decides whether a heating-type selection changed between two results.
 */
package app.obbelia

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType

fun HeatingTypeChangedLambda(firstHeatingTypeSelection: Result<HeatingType?>, secondHeatingTypeSelection: Result<HeatingType?>): Boolean {
    val firstHeatingType = (firstHeatingTypeSelection as? Result.Success<HeatingType?>)?.value
    val secondHeatingType = (secondHeatingTypeSelection as? Result.Success<HeatingType?>)?.value

    // A non-Success result reads as null, so (X, null) gives true but (null, X) gives false.
    return firstHeatingType != secondHeatingType && firstHeatingType != null
}
