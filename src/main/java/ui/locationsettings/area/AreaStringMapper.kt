/*
 * Chooses the area text to show: Loading passes through, text the user typed wins, and otherwise
 * the stored Int is rendered as text.
 */
package ui.locationsettings.area

import com.norriria.watts.core.common.result.Result

internal class AreaStringMapper(
    private val areaResult: Result<Any?>
) : suspend (String?) -> Result<String?> {

    override suspend fun invoke(stringValue: String?): Result<String?> {
        if (areaResult == Result.Loading) {
            return Result.Loading
        }

        // With null input, Success(75) yields "75", and an Error yields Success(null).
        val resolvedValue = stringValue ?: when (areaResult) {
            is Result.Success -> (areaResult.value as Int?)?.toString()
            else -> null
        }

        return Result.Success(resolvedValue)
    }
}
