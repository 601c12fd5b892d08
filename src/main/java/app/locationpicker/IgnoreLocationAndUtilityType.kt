/*
 * A shared no-op handler for the location and utility-type selection callback; calling it does
 * nothing.
 */
package app.locationpicker

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId

object IgnoreLocationAndUtilityType : (LocationId, UtilityType) -> Unit {
    override fun invoke(id: LocationId, type: UtilityType) {}
}
