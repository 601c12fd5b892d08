/*
 * Builds NavDirections for the two forward moves out of the intro screen. Each pairs a fixed
 * action id from R.id with a Bundle that carries locationId under the key that
 * DraleRoIntroOnboardingFragmentArgs reads. The outer class has a private constructor, so callers
 * use the companion factories, which return the private data classes typed as NavDirections.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class DraleRoIntroOnboardingFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same locationId are equal.
   */
  private data class ActionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoBluetoothFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_draleRoIntroOnboardingFragment_to_homegridOnboardingSerialNoBluetoothFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  private data class ActionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoManualFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_draleRoIntroOnboardingFragment_to_homegridOnboardingSerialNoManualFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    /**
     * Lets lint flag calls whose returned directions are discarded without being used to navigate.
     */
    @CheckResult
    public
        fun actionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoBluetoothFragment(locationId:
        String): NavDirections =
        ActionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoBluetoothFragment(locationId)

    @CheckResult
    public
        fun actionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoManualFragment(locationId:
        String): NavDirections =
        ActionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoManualFragment(locationId)
  }
}
