/*
 * Bar widths and the labels the solar chart fragment uses to find its consumption and production
 * data sets.
 */
@file:JvmName("BaseAutomaticDeviceProductionGraphFragmentKt")

package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base

const val SOLAR_PRODUCTION_DATA_SET_WIDTH = 0.7f

const val SOLAR_CONSUMPTION_DATA_SET_WIDTH = 0.8f

internal const val DATASET_CONSUMPTION = "DATASET_CONSUMPTION"

internal const val DATASET_PRODUCTION = "DATASET_PRODUCTION"
