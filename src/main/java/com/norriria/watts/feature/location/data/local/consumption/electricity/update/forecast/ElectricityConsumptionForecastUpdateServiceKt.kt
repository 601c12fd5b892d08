/*
 * Holds the relative endpoint path used by the service's GET annotation.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast

internal const val ELECTRICITY_CONSUMPTION_FORECAST_UPDATE_PATH = "/energydata/api/ForecastData"
