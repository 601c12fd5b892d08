/*
 * A shared no-op handler for location-id callbacks; invoking it does nothing.
 */
package app.locationpicker

import com.norriria.watts.core.type.location.LocationId

object IgnoreLocationId : (LocationId) -> Unit {
    override fun invoke(id: LocationId) {}
}
