package homegrid.inverter

import com.norriria.watts.core.common.result.Result

/** True when at least one of the two results succeeded. */
class ResultSuccessPredicate : suspend (Result<*>, Result<*>) -> Boolean {

	/**
	 * Both results are already computed; false only when neither succeeded.
	 */
	override suspend fun invoke(firstResult: Result<*>, secondResult: Result<*>): Boolean =
		firstResult is Result.Success || secondResult is Result.Success
}
