/*
 * Picks the resident count text to show: Loading while the location loads, otherwise the user's
 * text, else the loaded count.
 */
package locationsettings.residentcount

import com.norriria.watts.core.common.result.Result

class ResidentCountToStringMapper(
    private val result: Result<Int>,
) {
    fun map(residentCount: String?): Result<String?> {
        return when {
            result == Result.Loading -> Result.Loading
            residentCount != null -> Result.Success(residentCount)
            else -> Result.Success((result as? Result.Success)?.value?.toString())
        }
    }
}
