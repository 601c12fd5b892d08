package com.norriria.watts.feature.dashboard.energystatus.presentation

/**
 * Each key's value is its own name, so the two keys never clash.
 */
const val KEY_ENERGY_STATUS_DEVICE = "KEY_ENERGY_STATUS_DEVICE"

const val KEY_ENERGY_STATUS_SELECTED_INTERVAL = "KEY_ENERGY_STATUS_SELECTED_INTERVAL"
