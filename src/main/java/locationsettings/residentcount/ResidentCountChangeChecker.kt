/*
 * Decides whether the entered resident count differs from the loaded one and may be submitted.
 */
package locationsettings.residentcount

import com.norriria.watts.core.common.result.Result

class ResidentCountChangeChecker() {
    fun check(
        residentCount: Result<String?>,
        residentCountError: Result.Error?,
        locationResidentCount: Result<Int>,
    ): Boolean {
        val input = (residentCount as? Result.Success)?.value
        val inputInt = input?.toIntOrNull()
        val current = (locationResidentCount as? Result.Success)?.value

        // Example: input "5" against loaded 4 gives true, and "4" against 4 gives false; null or
        // blank input, or any validation error, gives false.
        return inputInt != current && input != null && input.isNotBlank() && residentCountError == null
    }
}
