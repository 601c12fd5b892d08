package com.norriria.watts.feature.dashboard.automaticdevice.stats.base

/**
 * Keys naming the graph datasets; each value must stay distinct.
 */
const val DATASET_CONSUMPTION = "DATASET_CONSUMPTION"
const val DATASET_CONSUMPTION_IN_CURRENCY = "DATASET_CONSUMPTION_IN_CURRENCY"
const val DATASET_FORECAST = "DATASET_FORECAST"
