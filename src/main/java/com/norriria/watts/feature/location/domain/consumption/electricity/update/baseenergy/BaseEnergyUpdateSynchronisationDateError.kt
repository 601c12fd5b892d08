/*
 * Sync date errors for base energy, passing a fixed message and the given cause to Exception: one
 * case for reading the date, one for updating it.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy

sealed class BaseEnergyUpdateSynchronisationDateError(
    message: String,
    cause: Throwable) : Exception(message, cause) {
    class BaseEnergyUpdateSynchronisationDateSelectError(cause: Throwable) : BaseEnergyUpdateSynchronisationDateError("Base energy synchronisation date get error", cause)
    class BaseEnergyUpdateSynchronisationDateUpdateError(cause: Throwable) : BaseEnergyUpdateSynchronisationDateError("Base energy synchronisation date update error", cause)
}
