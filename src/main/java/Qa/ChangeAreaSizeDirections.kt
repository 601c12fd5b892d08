/*
 * Navigation action for action_locationsFragment_to_changeLocationAreaSizeFragment holding one
 * LocationId; each read of arguments builds a fresh Bundle with it serialized under key
 * "locationId".
 */
package Qa

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId

public data class ChangeAreaSizeDirections(
  public val locationId: LocationId,
) : NavDirections {
  public override val actionId: Int = R.id.action_locationsFragment_to_changeLocationAreaSizeFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putSerializable("locationId", this.locationId)
      return result
    }
}
