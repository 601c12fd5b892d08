/*
 * Errors for reading and writing the consumption synchronisation date; each case passes a fixed
 * message and the given cause up to Exception.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption

sealed class ElectricityConsumptionUpdateSynchronisationDateError(
    message: String,
    cause: Throwable
) : Exception(message, cause) {

    /**
     * Case for a failed read of the stored synchronisation date.
     */
    class ElectricityConsumptionUpdateSynchronisationDateSelectError(
        cause: Throwable
    ) : ElectricityConsumptionUpdateSynchronisationDateError(
        message = "Failed to get electricity consumption synchronisation date",
        cause = cause
    )

    /**
     * Case for a failed write of a new synchronisation date.
     */
    class ElectricityConsumptionUpdateSynchronisationDateUpdateError(
        cause: Throwable
    ) : ElectricityConsumptionUpdateSynchronisationDateError(
        message = "Failed to update electricity consumption synchronisation date",
        cause = cause
    )
}
