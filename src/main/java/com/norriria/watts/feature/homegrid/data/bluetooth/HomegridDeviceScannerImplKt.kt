package com.norriria.watts.feature.homegrid.data.bluetooth

/**
 * Scans only report devices advertising exactly this name.
 */
private const val DEVICE_NAME = "Hems Gateway"
