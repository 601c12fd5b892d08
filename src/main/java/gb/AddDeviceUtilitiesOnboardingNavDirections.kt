/*
 * Directions for action_chooseUtility_to_addDeviceUtilitiesOnboardingNavigationGraph with two
 * arguments. Each read of arguments builds a fresh Bundle that stores locationId as a Serializable
 * and provider as a Parcelable, under keys equal to their property names.
 */
package gb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider

public data class AddDeviceUtilitiesOnboardingNavDirections(
  public val locationId: LocationId,
  public val provider: UtilitiesOnboardSupportedProvider,
) : NavDirections {
  public override val actionId: Int = R.id.action_chooseUtility_to_addDeviceUtilitiesOnboardingNavigationGraph

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putSerializable("locationId", this.locationId)
      result.putParcelable("provider", this.provider)
      return result
    }
}
