/*
 * Holds the relative path of the forecast endpoint, used by the service's GET annotation.
 */
@file:JvmName("BaseEnergyForecastUpdateServiceKt")

package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast

const val BASE_ENERGY_FORECAST_UPDATE_PATH = "/energydata/api/alwaysondata/alwaysonforecast"
