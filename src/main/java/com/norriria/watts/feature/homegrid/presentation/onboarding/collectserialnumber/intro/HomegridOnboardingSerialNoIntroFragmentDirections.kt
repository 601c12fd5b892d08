/*
 * Builds the NavDirections for the intro screen's two exits, manual entry and Bluetooth. Each
 * pairs an action id from the R resources with a Bundle that stores locationId under the key the
 * Args class reads. The private constructor and private action classes leave the companion's
 * factory methods as the only way to create them.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class HomegridOnboardingSerialNoIntroFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same locationId compare equal.
   */
  private data class
      ActionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoManualFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_homegridOnboardingSerialNoIntroFragment_to_homegridOnboardingSerialNoManualFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller that changes it leaves this object
        // untouched.
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  private data class
      ActionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoBluetoothFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_homegridOnboardingSerialNoIntroFragment_to_homegridOnboardingSerialNoBluetoothFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers only ever see actionId and
   * arguments.
   */
  public companion object {
    public
        fun
        actionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoManualFragment(locationId: String):
        NavDirections =
        ActionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoManualFragment(locationId)

    public
        fun
        actionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoBluetoothFragment(locationId: String):
        NavDirections =
        ActionHomegridOnboardingSerialNoIntroFragmentToHomegridOnboardingSerialNoBluetoothFragment(locationId)
  }
}
