/*
 * Decides whether the typed area may be saved. It checks the text result, the validation error and
 * the stored area together.
 */
package ui.locationsettings.area

import com.norriria.watts.core.common.result.Result

internal class AreaChangedPredicate : suspend (Result<*>?, Result.Error?, Result<*>?) -> Boolean {
    override suspend fun invoke(
        resultValue: Result<*>?,
        errorValue: Result.Error?,
        secondResult: Result<*>?
    ): Boolean {
        val hasLocation = resultValue is Result.Success<*>

        // A Success value here must be a String; any other type makes this cast throw.
        val newArea = (resultValue as? Result.Success<*>)
            ?.value
            ?.let { it as String }
            ?.toIntOrNull()

        // The stored area's Success value must be an Int or null.
        val currentArea =
            (secondResult as? Result.Success<*>)?.value as Int?

        val hasValidText = !(resultValue.let { it as? Result.Success<*> }
            ?.value as CharSequence?).let { chars ->
                chars == null || chars.trim().isEmpty()
            }

        // For example, text "120" with a stored 100 and no error gives true. Text "100" gives
        // false because nothing changed. Blank text gives false.
        return newArea != currentArea
                && hasLocation
                && hasValidText
                && errorValue == null
    }
}
