/*
 * Builds the Navigation Component directions out of the homegrid pairing screen. Each nested data
 * class pairs a fixed action id with a Bundle of string arguments, and the companion factories
 * return them as NavDirections for a NavController to navigate with. The private constructor
 * leaves the outer class as a namespace only.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridPairingFragmentDirections private constructor() {
  data class ActionHomegridPairingFragmentToHomegridPairingPickLocationFragment(
    val locationId: String,
    val serialNo: String,
    val homegridAddress: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingFragment_to_homegridPairingPickLocationFragment

    /**
     * A new Bundle is built on every read from the current fields, and its keys are plain string
     * literals, not shared constants.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        result.putString("homegridAddress", this.homegridAddress)
        return result
      }
  }

  data class ActionHomegridPairingFragmentToHomeGridPairingFinishedFragment(
    val locationId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingFragment_to_homeGridPairingFinishedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomegridPairingFragmentToHomegridPairingPickLocationFragment(
      locationId: String,
      serialNo: String,
      homegridAddress: String,
    ): NavDirections =
        ActionHomegridPairingFragmentToHomegridPairingPickLocationFragment(locationId, serialNo,
        homegridAddress)

    @CheckResult
    public fun actionHomegridPairingFragmentToHomeGridPairingFinishedFragment(locationId: String):
        NavDirections = ActionHomegridPairingFragmentToHomeGridPairingFinishedFragment(locationId)
  }
}
