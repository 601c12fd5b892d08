/*
 * Trims surrounding whitespace; blank results give Result.Loading, not an error, while "  ab "
 * gives Success holding "ab".
 */
package app.ui.callbacks

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.WifiPassword

class PasswordTrimmer : suspend (String) -> Result<WifiPassword> {
    override suspend fun invoke(input: String): Result<WifiPassword> {
        val p = input.trim()
        return if (p.isBlank()) Result.Loading else Result.Success(WifiPassword(p))
    }
}
