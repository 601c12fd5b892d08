/*
 * Produces an error only when the text is non-blank but not an integer. For example, "12a" gives
 * an error, while null, "" and "12" give null. The text is not trimmed, so " 12" gives an error.
 */
package ui.locationsettings.area

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.InvalidIntException

internal class AreaValidationLambda : suspend (Any?) -> Result.Error? {

    override suspend fun invoke(result: Any?): Result.Error? {
        val areaValue = (result as? Result.Success<*>)?.value as String?
        val intValue = areaValue?.toIntOrNull()

        return if (areaValue != null && areaValue.isNotBlank() && intValue == null) {
            Result.Error(InvalidIntException())
        } else {
            null
        }
    }
}
