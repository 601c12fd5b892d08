/*
 * Turns a one-argument click callback into a no-argument Kotlin function tied to one list item, so
 * the list can invoke it without knowing which location was tapped.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationItemClick implements Function0 {
    public final Function1 onClick;
    public final LocationListViewModel.LocationListItem item;

    public LocationItemClick(Function1 function1, LocationListViewModel.LocationListItem locationListItem) {
        this.onClick = function1;
        this.item = locationListItem;
    }

    @Override
    public final Object invoke() {
        String locationId = this.item.getLocationId();
        this.onClick.invoke(locationId);
        // A Kotlin function that returns Unit must return this singleton.
        return Unit.INSTANCE;
    }
}
