/*
 * Keys read by HomegridSettingsDeviceSettingsNavArgs. They match the literal keys in the
 * Bundle-based classes.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

const val locationIdArg = "locationId"

const val deviceIdArg = "deviceId"

const val locationNameArg = "locationName"
