package locationsettings.name

import com.norriria.watts.core.common.result.Result

class NameResultMapper(
    private val result: Result<*>,
) {
    // Falls back to the current successful name when no new name is given.
    fun map(name: String?): Result<*> {
        return when {
            // A Loading result stays Loading, whatever name is passed in.
            result == Result.Loading -> {
                Result.Loading
            }
            else -> {
                // With no name and no Success result, this yields Success(null).
                val nameToUse = name ?: (result as? Result.Success<*>)?.value as String?
                Result.Success<String?>(nameToUse)
            }
        }
    }
}
