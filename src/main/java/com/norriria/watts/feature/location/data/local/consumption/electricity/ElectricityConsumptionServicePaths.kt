/*
 * Path template for the consumption endpoint; Retrofit fills {deviceId}.
 */
@file:JvmName("ElectricityConsumptionServiceKt")

package com.norriria.watts.feature.location.data.local.consumption.electricity

const val ELECTRICITY_CONSUMPTION_UPDATE_PATH = "/energydata/api/devices/{deviceId}/consumptions"
