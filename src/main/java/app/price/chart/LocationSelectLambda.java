/*
 * A no-argument callback that hands its stored Location to the stored one-argument selection
 * function and returns Unit.
 */
package app.price.chart;

import com.norriria.watts.feature.user.domain.model.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationSelectLambda implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final Location location;

    public LocationSelectLambda(Function1 onSelect, Location location, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.location = location;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so any variant, whether 0 or 5, calls onSelect once
        // with location.
        switch (this.variant) {
            case 0: {
                this.onSelect.invoke(this.location);
                return Unit.INSTANCE;
            }
            default: {
                this.onSelect.invoke(this.location);
                return Unit.INSTANCE;
            }
        }
    }
}
