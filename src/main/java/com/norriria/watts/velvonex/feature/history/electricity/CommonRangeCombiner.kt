package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import java.time.OffsetDateTime
import kotlin.ranges.ClosedRange

/**
 * Combines two range results into one range spanning from the earliest start
 * to the latest end of the successful ones. Stays loading while either is loading.
 */
private fun CommonRangeCombiner(
    firstRange: Result<ClosedRange<OffsetDateTime>>,
    secondRange: Result<ClosedRange<OffsetDateTime>>
) = if (firstRange is Result.Loading || secondRange is Result.Loading) {
    Result.Loading
} else {
    // An error is ignored, so a success plus an error yields the success's range alone.
    val startTime = listOfNotNull(
        (firstRange as? Result.Success)?.value?.start,
        (secondRange as? Result.Success)?.value?.start
    )
        .minOrNull()
    val endTime = listOfNotNull(
        (firstRange as? Result.Success)?.value?.endInclusive,
        (secondRange as? Result.Success)?.value?.endInclusive
    )
        .maxOrNull()

    // Both are null or both set, since they come from the same successes.
    if (startTime != null && endTime != null) {
        Result.Success(startTime..endTime)
    } else {
        // Reached only when neither result is a success.
        Result.Error(Exception("No common range"))
    }
}
