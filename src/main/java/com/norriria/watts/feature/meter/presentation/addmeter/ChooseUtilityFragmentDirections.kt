/*
 * Builds the NavDirections for each route out of the choose-utility screen. Routes without
 * arguments wrap a navigation action id in ActionOnlyNavDirections. The provider-specific routes
 * delegate to direction types from the gb package, which take the location id and, for utilities
 * onboarding, also the provider. The edit-meter and add-meter routes are anonymous NavDirections
 * that build their Bundle when it is read.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import android.os.Bundle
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
 * The private constructor leaves only the companion factories. All of them except the first,
 * toOfflineChoose and actionChooseUtilityFragmentToAddMeterFragment carry the location id into the
 * target destination.
 */
class ChooseUtilityFragmentDirections private constructor() {
  companion object {
    /**
     * Opens the ValtaNex graph without the location id, so that destination must obtain the
     * location some other way.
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
     * The only route that passes a provider along with the location id, for the shared onboarding
     * graph.
     */
    fun actionChooseUtilityToAddDeviceUtilitiesOnboardingNavigationGraph(locationId: LocationId,
        provider: UtilitiesOnboardSupportedProvider): NavDirections =
        AddDeviceUtilitiesOnboardingNavDirections(locationId,
            provider)

    fun actionChooseUtilityToAddWelmeRenFragment(locationId: LocationId): NavDirections =
        AddWelmeRenNavDirections(locationId)

    /**
     * Carries no arguments.
     */
    fun toOfflineChoose(): NavDirections = ActionOnlyNavDirections(R.id.toOfflineChoose)

    /**
     * Carries the location the meter is edited for.
     */
    fun toEditMeter(locationId: LocationId): NavDirections = object : NavDirections {
      override val actionId: Int = R.id.toEditMeter

      // The getter builds a new Bundle on every read, using the locationId captured when
      // toEditMeter was called. putSerializable compiles here only because LocationId is
      // Serializable.
      override val arguments: Bundle
        get() = Bundle().apply { putSerializable("locationId", locationId) }
    }

    /**
     * Carries the chosen provider's name and that the add-meter screen is opened from here.
     */
    fun actionChooseUtilityFragmentToAddMeterFragment(selectedProviderType: String,
        fromChooseUtilityScreen: Boolean): NavDirections = object : NavDirections {
      override val actionId: Int = R.id.action_chooseUtilityFragment_to_addMeterFragment

      override val arguments: Bundle
        get() = Bundle().apply {
          // These keys must match the argument names the add-meter destination reads. A mismatch
          // leaves those arguments unset rather than causing an error here.
          putString("selectedProviderType", selectedProviderType)
          putBoolean("fromChooseUtilityScreen", fromChooseUtilityScreen)
        }
    }
  }
}
