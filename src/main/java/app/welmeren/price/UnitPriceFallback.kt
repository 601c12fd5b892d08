/*
 * Returns input when the stored result is a Success and input is non-null, and returns the success
 * value when input is null. Any non-success result gives null.
 */
package app.welmeren.price

import com.norriria.watts.core.common.result.Result

class UnitPriceFallback(
    private val result: Result<String>
) {
    suspend fun fallback(input: String?): String? {
        val success = result as? Result.Success ?: return null
        return input ?: success.value
    }
}
