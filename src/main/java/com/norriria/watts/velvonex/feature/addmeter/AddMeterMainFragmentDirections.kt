/*
 * Builds argument-free NavDirections for the two actions that start at the add-meter main
 * fragment, each wrapping its action id in ActionOnlyNavDirections; @CheckResult flags calls whose
 * directions are thrown away without navigating.
 */
package com.norriria.watts.velvonex.feature.addmeter

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AddMeterMainFragmentDirections {
  public companion object {
    @CheckResult
    public fun actionAddMeterMainFragmentToAddWelmeRenFragment(): NavDirections =
        ActionOnlyNavDirections(com.norriria.watts.velvonex.R.id.action_addMeterMainFragment_to_addWelmeRenFragment)

    @CheckResult
    public fun actionAddMeterMainFragmentToWoAddMeterTelritraNavigationGraph(): NavDirections =
        ActionOnlyNavDirections(com.norriria.watts.velvonex.R.id.action_addMeterMainFragment_to_wo_addMeterTelritraNavigationGraph)
  }
}
