/*
 * Turns an availability flag into a validation outcome: null when the name is available, otherwise
 * a Result.Error carrying LocationError.DuplicateName.
 */
package locationsettings.name

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.LocationError

class DuplicateNameValidator(
    private val available: Boolean,
) {
    fun validate(): Result<*>? {
        return when {
            available -> null
            else -> {
                val error = LocationError.DuplicateName()
                Result.Error(error)
            }
        }
    }
}
