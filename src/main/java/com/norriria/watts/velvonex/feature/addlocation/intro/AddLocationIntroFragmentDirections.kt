/*
 * Supplies the single argument-free action from the intro to the address step; the private
 * constructor means it is reached only through the companion.
 */
package com.norriria.watts.velvonex.feature.addlocation.intro

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class AddLocationIntroFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionAddLocationIntroFragmentToAddLocationAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionAddLocationIntroFragmentToAddLocationAddressFragment)
  }
}
