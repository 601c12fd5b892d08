/*
 * Key names that HomegridSettingsDeviceSettingsNavArgs uses to read the SavedStateHandle.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

const val locationIdArg = "locationId"

const val deviceIdArg = "deviceId"

const val locationNameArg = "locationName"
