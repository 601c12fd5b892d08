/*
 * Supplies the fixed granularity query value each history fetch sends to the weather service.
 */
package com.norriria.watts.feature.weather.data

internal const val WEATHER_FROM_DATE_GRANULARITY = "1"
