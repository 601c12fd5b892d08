/*
 * Saved-state key under which the nav args constructor finds the serial number.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings

internal const val serialNoArg = "serialNo"
