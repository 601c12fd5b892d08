/*
 * True only when the current Success value is non-null and differs from the previous one;
 * Loading-to-Success counts as a change.
 */
package location.settings.flow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType

internal fun houseTypeChanged(currentResult: Result<HouseType?>, previousResult: Result<HouseType?>) =
    (currentResult as? Result.Success)?.value != (previousResult as? Result.Success)?.value &&
        (currentResult as? Result.Success)?.value != null
