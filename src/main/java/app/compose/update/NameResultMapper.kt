@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.update

import com.norriria.watts.core.common.result.Result

/**
 * Returns the given name, or the loaded name when the result is a success; null otherwise.
 */
class NameResultMapper(private val result: Result<String>) {
    /**
     * Loading and Error give null even when a name is passed.
     */
    suspend fun map(name: String?): String? = when (result) {
        is Result.Success -> name ?: result.value
        else -> null
    }
}
