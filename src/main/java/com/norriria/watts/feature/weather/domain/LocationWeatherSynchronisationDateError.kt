/*
 * Typed failures for stored synchronisation dates: singleton cases mark failed select-all, single
 * select, update and delete operations, and Generic wraps any other throwable.
 */
package com.norriria.watts.feature.weather.domain

sealed class LocationWeatherSynchronisationDateError : Exception() {
    object LocationWeatherSynchronisationDateSelectAllError : LocationWeatherSynchronisationDateError()

    object LocationWeatherSynchronisationDateSelectError : LocationWeatherSynchronisationDateError()

    object LocationWeatherSynchronisationDateUpdateError : LocationWeatherSynchronisationDateError()

    object LocationWeatherSynchronisationDateDeleteError : LocationWeatherSynchronisationDateError()

    data class Generic(val throwable: Throwable) : LocationWeatherSynchronisationDateError() {
        /**
         * The no-argument form supplies a fixed-message Exception, so Generic can be raised
         * without an underlying cause.
         */
        constructor() : this(Exception("Generic location weather synchronisation date error occurred"))
    }
}
