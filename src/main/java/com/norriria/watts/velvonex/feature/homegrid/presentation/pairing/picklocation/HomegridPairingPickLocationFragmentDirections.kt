/*
 * Provides the two navigation actions that leave the pick-location screen. Each action is a
 * NavDirections value that pairs an action id from R with a Bundle of its string arguments.
 * Callers build them through the companion factories, because the outer class has a private
 * constructor. @CheckResult marks the returned value as something that must be used, for example
 * passed on to navigation. The bundle keys reuse the names "locationId" and "serialNo".
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class HomegridPairingPickLocationFragmentDirections private constructor() {
  /**
   * Passes the location and serial number onward; homegridAddress is not forwarded.
   */
  public data class ActionHomegridPairingPickLocationFragmentToHomegridPairingConnectionIntroFragment(
    public val locationId: String,
    public val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homegridPairingPickLocationFragment_to_homegridPairingConnectionIntroFragment

    /**
     * This is a computed getter, so each read builds a fresh Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  /**
   * Carries only the location id to the finished step.
   */
  public data class ActionHomegridPairingPickLocationFragmentToHomeGridPairingFinishedFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homegridPairingPickLocationFragment_to_homeGridPairingFinishedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public
        /**
         * The return type is NavDirections, which hides the concrete data class from callers.
         */
        fun actionHomegridPairingPickLocationFragmentToHomegridPairingConnectionIntroFragment(locationId: String,
        serialNo: String): NavDirections =
            ActionHomegridPairingPickLocationFragmentToHomegridPairingConnectionIntroFragment(locationId,
            serialNo)

    @CheckResult
    public
        fun actionHomegridPairingPickLocationFragmentToHomeGridPairingFinishedFragment(locationId: String):
        NavDirections =
            ActionHomegridPairingPickLocationFragmentToHomeGridPairingFinishedFragment(locationId)
  }
}
