/*
 * Typed failures for location weather history storage: four singleton cases mark failed select,
 * insert, update and delete operations, and Generic wraps any other throwable.
 */
package com.norriria.watts.feature.weather.domain

sealed class LocationWeatherHistoryError : Exception() {
    object LocationWeatherHistorySelectError : LocationWeatherHistoryError()

    object LocationWeatherHistoryInsertError : LocationWeatherHistoryError()

    object LocationWeatherHistoryUpdateError : LocationWeatherHistoryError()

    object LocationWeatherHistoryDeleteError : LocationWeatherHistoryError()

    data class Generic(val throwable: Throwable) : LocationWeatherHistoryError() {
        /**
         * The no-argument form supplies a fixed-message Exception, so Generic can be raised when
         * no underlying cause is at hand.
         */
        constructor() : this(Exception("Generic location weather history error occurred"))
    }
}
