/*
 * Builds the NavDirections for leaving the start screen. The companion factory wraps locationId in
 * a private action whose actionId names the navigation action and whose argument bundle stores the
 * id under "locationId".
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.start

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridOnboardingStartFragmentDirections private constructor() {
  private data class ActionHomeGridOnboardingStartFragmentToHomegridOnboardingSerialNoIntroFragment(
    public val locationId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeGridOnboardingStartFragment_to_homegridOnboardingSerialNoIntroFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    public fun actionHomeGridOnboardingStartFragmentToHomegridOnboardingSerialNoIntroFragment(locationId: String):
        NavDirections =
        ActionHomeGridOnboardingStartFragmentToHomegridOnboardingSerialNoIntroFragment(locationId)
  }
}
