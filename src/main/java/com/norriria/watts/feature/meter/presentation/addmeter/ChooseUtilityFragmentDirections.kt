package com.norriria.watts.feature.meter.presentation.addmeter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider
import gb.AalborgAuthorisationNavDirections
import gb.AddDeviceUtilitiesOnboardingNavDirections
import gb.AddWelmeRenNavDirections
import gb.EnerginetDisclaimerNavDirections
import gb.HelsingorAuthorisationNavDirections
import gb.NovafosNavigationGraphNavDirections

/**
 * The private constructor leaves only the companion factories. All of them except the first carry
 * the location id into the target destination.
 */
class ChooseUtilityFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments.
     */
    fun actionChooseUtilityToAddValtaNexNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseUtility_to_addValtaNexNavGraph)

    fun actionChooseUtilityToHelsingorAuthorisationFragment(locationId: LocationId): NavDirections =
        HelsingorAuthorisationNavDirections(locationId)

    fun actionChooseUtilityToEnerginetDisclaimerFragment(locationId: LocationId): NavDirections =
        EnerginetDisclaimerNavDirections(locationId)

    fun actionChooseUtilityToNovofosNavigationGraph(locationId: LocationId): NavDirections =
        NovafosNavigationGraphNavDirections(locationId)

    fun actionChooseUtilityToAalborgAuthorisation(locationId: LocationId): NavDirections =
        AalborgAuthorisationNavDirections(locationId)

    /**
     * The provider travels with the location id, so the target graph receives both.
     */
    fun actionChooseUtilityToAddDeviceUtilitiesOnboardingNavigationGraph(locationId: LocationId,
        provider: UtilitiesOnboardSupportedProvider): NavDirections =
        AddDeviceUtilitiesOnboardingNavDirections(locationId,
            provider)

    fun actionChooseUtilityToAddWelmeRenFragment(locationId: LocationId): NavDirections =
        AddWelmeRenNavDirections(locationId)
  }
}
