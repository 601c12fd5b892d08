/*
 * Builds the navigation directions for the three moves out of the profile screen. Each wraps a
 * single action id in an argument-free ActionOnlyNavDirections.
 */
package com.norriria.watts.velvonex.feature.profile

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class ProfileFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult flags calls whose returned directions are dropped instead of being passed on to
     * navigation.
     */
    @CheckResult
    public fun actionProfileFragmentToProfileNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_profileNameFragment)

    @CheckResult
    public fun actionProfileFragmentToProfileEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_profileEmailFragment)

    @CheckResult
    public fun actionProfileFragmentToProfilePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_profilePasswordFragment)
  }
}
