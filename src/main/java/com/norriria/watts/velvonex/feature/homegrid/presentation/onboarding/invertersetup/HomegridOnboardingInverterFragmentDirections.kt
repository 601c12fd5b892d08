/*
 * Builds the navigation request from the inverter onboarding step to the add-location step. The
 * outer constructor and the action class are both private, so the companion function is the only
 * way to get one. It pairs the action id with a Bundle that holds serialNo and locationId.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class HomegridOnboardingInverterFragmentDirections private constructor() {
  private data class ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    @IdRes
    public override val actionId: Int =
        R.id.action_homeGridSetupInverterFragment_to_homeGridSetupAddLocationFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned bundle never
     * reach the action.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult flags callers that drop the returned directions instead of handing them to
     * navigation.
     */
    @CheckResult
    public fun actionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(
      serialNo: String,
      locationId: String,
    ): NavDirections =
        ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(serialNo, locationId)
  }
}
