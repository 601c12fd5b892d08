/*
 * Maps each edit action on the location screen to a NavDirections object for the matching change
 * screen, each built from the location's id. The private constructor leaves the companion
 * functions as the only entry point; LocationFragment calls one per navigation event.
 */
package com.norriria.watts.feature.location.presentation.changelocation

import Qa.ChangeAreaSizeDirections
import Qa.ChangeHouseTypeDirections
import Qa.ChangeNameDirections
import Qa.ChangePrimaryHeatingDirections
import Qa.ChangeResidentsDirections
import Qa.ChangeObbeLiaDirections
import androidx.navigation.NavDirections
import com.norriria.watts.core.type.location.LocationId

class LocationFragmentDirections private constructor() {
    companion object {
        fun actionLocationsFragmentToChangeLocationAreaSizeFragment(locationId: LocationId): NavDirections =
            ChangeAreaSizeDirections(locationId)

        fun actionLocationsFragmentToChangeLocationHouseTypeFragment(locationId: LocationId): NavDirections =
            ChangeHouseTypeDirections(locationId)

        fun actionLocationsFragmentToChangeLocationNameFragment(locationId: LocationId): NavDirections =
            ChangeNameDirections(locationId)

        fun actionLocationsFragmentToChangeLocationPrimaryHeatingFragment(locationId: LocationId): NavDirections =
            ChangePrimaryHeatingDirections(locationId)

        fun actionLocationsFragmentToChangeLocationResidentsFragment(locationId: LocationId): NavDirections =
            ChangeResidentsDirections(locationId)

        fun actionLocationsFragmentToChangeLocationObbeLiaFragment(locationId: LocationId): NavDirections =
            ChangeObbeLiaDirections(locationId)
    }
}
