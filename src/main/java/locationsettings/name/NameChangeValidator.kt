package locationsettings.name

import com.norriria.watts.core.common.result.Result

class NameChangeValidator(
    private val nameResult: Result<*>?,
    private val errorResult: Result.Error?,
    private val otherResult: Result<*>?,
) {
    // True only for a non-blank name that differs from the other name and has no error.
    fun isChanged(): Boolean {
        // Both sides are trimmed, so " Home" and "Home" count as unchanged.
        val name = ((nameResult as? Result.Success<*>)?.value as String?)?.trim()
        val other = ((otherResult as? Result.Success<*>)?.value as String?)?.trim()

        return when {
            name == null -> false
            name.isBlank() -> false
            name == other -> false
            // Any error blocks the change, even when the name differs.
            errorResult != null -> false
            else -> true
        }
    }
}
