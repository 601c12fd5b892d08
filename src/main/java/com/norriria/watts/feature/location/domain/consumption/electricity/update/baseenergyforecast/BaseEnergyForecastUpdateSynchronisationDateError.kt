/*
 * Errors for reading or writing the forecast synchronisation date; each subtype fixes its message
 * and keeps the given cause.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast

sealed class BaseEnergyForecastUpdateSynchronisationDateError(message: String, cause: Throwable) : Exception(message, cause) {
    /**
     * Reading the stored date failed.
     */
    class BaseEnergyForecastUpdateSynchronisationDateSelectError(cause: Throwable) :
        BaseEnergyForecastUpdateSynchronisationDateError("Base energy forecast get synchronisation date error", cause)

    /**
     * Storing a new date failed.
     */
    class BaseEnergyForecastUpdateSynchronisationDateUpdateError(cause: Throwable) :
        BaseEnergyForecastUpdateSynchronisationDateError("Base energy forecast update synchronisation date error", cause)

}
