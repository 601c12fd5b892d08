/*
 * Zero-argument callback that reports one location's id to a selection handler, so a list entry
 * can be wired to onSelect without capturing anything else.
 */
package app.locationpicker;

import com.norriria.watts.core.type.location.LocationId;
import com.norriria.watts.feature.user.domain.model.LocationWithDevices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationSelectAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final LocationWithDevices location;

    public LocationSelectAction(Function1 onSelect, LocationWithDevices location, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.location = location;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The id is read in its unboxed form and wrapped with LocationId.box_impl before
                // the call, because onSelect is a generic Function1 and takes an object rather
                // than the raw underlying value.
                LocationId id = LocationId.box_impl(this.location.getLocationId_KaT4IpM());
                this.onSelect.invoke(id);
                return Unit.INSTANCE;
            }
            // Same as variant 0; the variant value does not change the outcome.
            default: {
                LocationId id = LocationId.box_impl(this.location.getLocationId_KaT4IpM());
                this.onSelect.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
