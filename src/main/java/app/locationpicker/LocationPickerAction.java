package app.locationpicker;

import com.norriria.watts.component.velvonex.LocationPickerState;
import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBarKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the location picker. Variants 0 and 1 close the picker state, and any other
 * variant opens it.
 */
public final class LocationPickerAction implements Function0 {
    public final int variant;
    public final LocationPickerState state;

    public LocationPickerAction(LocationPickerState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Reading the static makes sure the file class is initialised.
                float padding = VelvoNexLocationPickerDialogKt.DialogPadding;
                this.state.close();
                return Unit.INSTANCE;
            }
            case 1: {
                // Same static read as variant 0, done before close().
                float padding = VelvoNexLocationPickerDialogKt.DialogPadding;
                this.state.close();
                return Unit.INSTANCE;
            }
            default: {
                // Reading LocationIcons plays the same initialising role for the top bar's file
                // class before open().
                Map icons = VelvoNexLocationTopBarKt.LocationIcons;
                this.state.open();
                return Unit.INSTANCE;
            }
        }
    }
}
