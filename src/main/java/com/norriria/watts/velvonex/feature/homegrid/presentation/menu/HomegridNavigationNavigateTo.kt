/*
 * Lists the menu's navigation targets as a closed, parcelable set, each carrying a location id, so
 * a target can be put in a Bundle and matched exhaustively with when.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.menu

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class HomegridNavigationNavigateTo(open val locationId: String) : Parcelable {

    @Parcelize
    data class PairingStart(override val locationId: String) : HomegridNavigationNavigateTo(locationId)

    @Parcelize
    data class HomegridList(override val locationId: String) : HomegridNavigationNavigateTo(locationId)

    /**
     * Settings is the only target that needs a device id and a location name on top of the shared
     * location id.
     */
    @Parcelize
    data class HomegridSettings(
        override val locationId: String,
        val deviceId: String,
        val locationName: String
    ) : HomegridNavigationNavigateTo(locationId)
}
