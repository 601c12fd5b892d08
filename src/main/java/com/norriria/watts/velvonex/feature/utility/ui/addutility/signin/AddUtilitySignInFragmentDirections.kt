/*
 * Supplies the sign-in to meter-selection navigation action as argument-free NavDirections,
 * exposed through a companion object so callers need no instance.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility.signin

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class AddUtilitySignInFragmentDirections {
  companion object {
    @CheckResult
    public fun actionAddUtilitySignInFragmentToAddUtilityChooseMeterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addUtilitySignInFragment_to_addUtilityChooseMeterFragment)
  }
}
