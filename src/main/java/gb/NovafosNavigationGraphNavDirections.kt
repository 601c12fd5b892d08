/*
 * Directions for action_chooseUtility_to_novofosNavigationGraph. Each read of arguments builds a
 * fresh Bundle that holds locationId as a Serializable under the key locationId.
 */
package gb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId

public data class NovafosNavigationGraphNavDirections(
  public val locationId: LocationId,
) : NavDirections {
  public override val actionId: Int = R.id.action_chooseUtility_to_novofosNavigationGraph

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putSerializable("locationId", this.locationId)
      return result
    }
}
