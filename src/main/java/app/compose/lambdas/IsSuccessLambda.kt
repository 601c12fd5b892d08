/*
 * Suspending predicate that is true only when the Result is a Success.
 */
package app.compose.lambdas

import com.norriria.watts.core.common.result.Result

class IsSuccessLambda : suspend (Result<*>) -> Boolean {

    override suspend operator fun invoke(result: Result<*>): Boolean = result is Result.Success<*>
}
