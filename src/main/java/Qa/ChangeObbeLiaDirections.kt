/*
 * Navigation action for action_locationsFragment_to_changeLocationObbeLiaFragment carrying a
 * LocationId; arguments is a getter, so every access returns a new Bundle and edits to one never
 * reach the next.
 */
package Qa

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId

public data class ChangeObbeLiaDirections(
  public val locationId: LocationId,
) : NavDirections {
  public override val actionId: Int = R.id.action_locationsFragment_to_changeLocationObbeLiaFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putSerializable("locationId", this.locationId)
      return result
    }
}
