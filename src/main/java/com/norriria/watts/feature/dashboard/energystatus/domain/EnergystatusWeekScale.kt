/*
 * A three-step scale carried by each rated week, with no other values.
 */
package com.norriria.watts.feature.dashboard.energystatus.domain

sealed class EnergystatusWeekScale {
    object One : EnergystatusWeekScale()
    object Two : EnergystatusWeekScale()
    object Three : EnergystatusWeekScale()
}
