/*
 * Saved-state keys that HomegridSettingsConnectionWifiNavArgs reads for the two identifiers.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

internal const val deviceIdArg = "deviceId"

internal const val locationIdArg = "locationId"
