/*
 * Checks that a typed IP address is not blank; only empty or whitespace-only text is rejected, and
 * no format check is made.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterIpException

object ValidateIpAddress {
    suspend operator fun invoke(value: String): Result<String> {
        // Non-blank input passes through unchanged, including any surrounding whitespace.
        return if (value.isNotBlank()) {
            Result.Success(value)
        } else {
            Result.Error(HomegridSetupBlankInverterIpException())
        }
    }
}
