/*
 * Weather service failures, with one case: Generic, which wraps a throwable or defaults to a fixed
 * message.
 */
package com.norriria.watts.feature.weather.domain

sealed class WeatherServiceError : Exception() {
    data class Generic(val throwable: Throwable) : WeatherServiceError() {
        constructor() : this(Exception("Generic weather service error occurred"))
    }
}
