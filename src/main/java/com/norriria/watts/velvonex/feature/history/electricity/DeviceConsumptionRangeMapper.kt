/*
 * Turns a device result into the date range that its consumptions cover, and passes errors and
 * loading through unchanged.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.OffsetDateTime

internal class DeviceConsumptionRangeMapper {
        operator fun invoke(deviceResult: Result<DeviceWithConsumptionDomainModel?>): Result<ClosedRange<OffsetDateTime>> {
            return when (deviceResult) {
                is Result.Success -> {
                    val device = deviceResult.value
                    val firstDate = device?.firstConsumptionDate
                    val lastDate = device?.lastConsumptionDate
                    // A Success with a null device leaves both dates null. A device missing either
                    // date is handled the same way: both give an Error rather than a range that is
                    // open on one side.
                    if (firstDate != null && lastDate != null) {
                        Result.Success(firstDate..lastDate)
                    } else {
                        Result.Error(Exception("No device or no consumptions"))
                    }
                }
                is Result.Error -> Result.Error(deviceResult.exception)
                is Result.Loading -> Result.Loading
            }
        }
    }
