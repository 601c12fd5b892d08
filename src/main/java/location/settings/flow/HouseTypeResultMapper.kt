package location.settings.flow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType

/**
 * Returns Loading while the result is loading, otherwise Success with the given house type,
 * falling back to the result's house type.
 */
internal fun houseTypeResultMapper(houseType: HouseType?, result: Result<HouseType?>): Result<HouseType?> {
    if (result == Result.Loading) return Result.Loading

    // Given type wins. A non-Success result with no given type becomes Success(null).
    return Result.Success(houseType ?: (result as? Result.Success)?.value)
}
