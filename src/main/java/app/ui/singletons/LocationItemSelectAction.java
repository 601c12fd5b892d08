/*
 * Binds one location list item to an InputState, so invoking this no-argument function forwards
 * that item to the state's invoke and returns Unit.
 */
package app.ui.singletons;

import com.norriria.watts.core.common.interaction.InputState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationItemSelectAction implements Function0 {
    public final InputState inputState;
    public final HomegridPairingPickLocationViewModel.LocationListItem locationItem;

    public LocationItemSelectAction(InputState inputState, HomegridPairingPickLocationViewModel.LocationListItem locationListItem) {
        this.inputState = inputState;
        this.locationItem = locationListItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item is captured at construction, so every call sends the same object and never
        // looks it up again.
        this.inputState.invoke(this.locationItem);
        return Unit.INSTANCE;
    }
}
