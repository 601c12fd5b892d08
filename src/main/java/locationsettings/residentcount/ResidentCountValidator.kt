/*
 * Flags resident count text that is present but not a whole number; loading, errors, null and
 * blank text all count as valid.
 */
package locationsettings.residentcount

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.InvalidIntException

class ResidentCountValidator {
    fun validate(residentCount: Result<String?>): Result.Error? {
        return when (residentCount) {
            is Result.Success -> {
                val value = residentCount.value
                val count = value?.toIntOrNull()
                // Example: "12" and " " pass, while "1.5" and "12 " fail because toIntOrNull does
                // not trim.
                if (value != null && value.isNotBlank() && count == null) {
                    Result.Error(InvalidIntException())
                } else null
            }

            else -> null
        }
    }
}
