/*
 * Parses typed port text into an integer result, giving a distinct error for blank input and for
 * text that is not an integer.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterPortException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidInverterPortTypedException
import kotlin.text.isBlank

object ParsePortValidator {
    suspend operator fun invoke(value: String): Result<Int> {
        return when {
            // Blank is checked first, so whitespace-only input gets the blank error; non-numeric
            // or overflowing text such as "12a" gets the invalid error, while "-1" succeeds.
            value.isBlank() -> Result.Error(HomegridSetupBlankInverterPortException())
            else -> value.toIntOrNull()?.let { Result.Success(it) } ?: Result.Error(
                HomegridSetupInvalidInverterPortTypedException(),
            )
        }
    }
}
