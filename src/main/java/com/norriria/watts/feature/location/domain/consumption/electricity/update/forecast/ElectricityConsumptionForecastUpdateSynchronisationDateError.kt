/*
 * Defines the failure raised when the forecast synchronisation date cannot be stored, passing a
 * message and cause up to Exception.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast

sealed class ElectricityConsumptionForecastUpdateSynchronisationDateError(
    message: String,
    cause: Throwable,
) : Exception(message, cause) {
    /**
     * The message is fixed here and the cause is required, so the underlying failure always stays
     * on the exception chain.
     */
    class ElectricityConsumptionForecastUpdateSynchronisationDateUpdateError(
        cause: Throwable,
    ) : ElectricityConsumptionForecastUpdateSynchronisationDateError(
        "Electricity consumption forecast synchronisation update error",
        cause,
    )
}
