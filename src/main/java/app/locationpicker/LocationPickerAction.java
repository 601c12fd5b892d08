/*
 * Zero-argument callback bound to a LocationPickerState that either closes or opens the picker,
 * with the choice fixed by the variant given at construction.
 */
package app.locationpicker;

import com.norriria.watts.component.velvonex.LocationPickerState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationPickerAction implements Function0 {
    public final int variant;
    public final LocationPickerState state;

    public LocationPickerAction(LocationPickerState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    public final Object invoke() {
        // Variants 0 and 1 both close; any other value, for example 2, opens.
        switch (this.variant) {
            case 0: {
                this.state.close();
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.close();
                return Unit.INSTANCE;
            }
            default: {
                this.state.open();
                return Unit.INSTANCE;
            }
        }
    }
}
