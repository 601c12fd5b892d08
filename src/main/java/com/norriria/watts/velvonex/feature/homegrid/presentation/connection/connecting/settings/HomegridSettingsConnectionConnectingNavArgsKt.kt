/*
 * Key names under which the device and location arguments are stored in the saved state.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

internal const val deviceIdArg = "deviceId"

internal const val locationIdArg = "locationId"
