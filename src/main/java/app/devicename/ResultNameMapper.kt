/*
 * With a success result, returns the given name if it is non-null and otherwise the result's
 * value; any other result gives null.
 */
package app.devicename

import com.norriria.watts.core.common.result.Result

class ResultNameMapper(val result: Result<String?>) : suspend (String?) -> String? {
    override suspend fun invoke(deviceName: String?): String? {
        return when (result) {
            is Result.Success -> if (deviceName != null) {
                deviceName
            } else {
                result.value
            }

            else -> null
        }
    }
}
