/*
 * Key under which the location id is read from saved state.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange

internal const val LOCATION_ID_ARG: String = "locationId"
