/*
 * Builds the navigation directions that lead from the onboarding connecting screen either to
 * system settings or to PIN collection. Each direction is an immutable value that carries the
 * device's serial number and location id. The companion functions build these values and return
 * them typed only as NavDirections.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class HomegridOnboardingConnectionConnectingFragmentDirections {
  public data class ActionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingSystemSettingsFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_HomegridOnboardingConnectionConnectingFragment_to_HomeGridOnboardingSystemSettingsFragment

    /**
     * A new Bundle is built on each read. The keys must match the argument names declared for the
     * destination, or the destination will not find its values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingCollectPinFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    /**
     * This action differs from the system-settings action only in this id; both send the same two
     * arguments.
     */
    public override val actionId: Int =
        R.id.action_HomegridOnboardingConnectionConnectingFragment_to_HomeGridOnboardingCollectPinFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo: String, locationId: String): NavDirections =
        ActionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo, locationId)

    @CheckResult
    public fun actionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingCollectPinFragment(serialNo: String, locationId: String): NavDirections =
        ActionHomegridOnboardingConnectionConnectingFragmentToHomeGridOnboardingCollectPinFragment(serialNo, locationId)
  }
}
