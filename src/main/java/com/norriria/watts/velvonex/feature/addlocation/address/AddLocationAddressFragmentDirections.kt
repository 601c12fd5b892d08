/*
 * Supplies the argument-free navigation action from the address step to the details step,
 * identified only by its resource id.
 */
package com.norriria.watts.velvonex.feature.addlocation.address

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class AddLocationAddressFragmentDirections {
  companion object {
    @CheckResult
    public fun actionAddLocationAddressFragmentToAddLocationDetailsFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_addLocationAddressFragment_to_addLocationDetailsFragment)
  }
}
