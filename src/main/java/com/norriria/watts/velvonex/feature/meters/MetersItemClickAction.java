/*
 * Turns a click on one meters list row into a call to one of two callbacks, chosen by the row's
 * item subtype. Consumption and production device rows pass their id to onSelect. A WelmeRen row
 * passes its id and its current active flag to onActiveToggle. As a Function0 it takes no
 * arguments, so all its input comes from the three fields set at construction.
 */
package com.norriria.watts.velvonex.feature.meters;

import com.norriria.watts.velvonex.feature.meters.model.MetersListItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MetersItemClickAction implements Function0 {
    public final MetersListItem item;
    public final Function1<? super String, Unit> onSelect;
    public final Function2<? super String, ? super Boolean, Unit> onActiveToggle;

    public MetersItemClickAction(MetersListItem item, Function1<? super String, Unit> onSelect, Function2<? super String, ? super Boolean, Unit> onActiveToggle) {
        super();
        this.item = item;
        this.onSelect = onSelect;
        this.onActiveToggle = onActiveToggle;
    }

    @Override
    public final Object invoke() {
        MetersListItem item = this.item;
        if (item instanceof MetersListItem.AutomaticDeviceConsumption) {
            onSelect.invoke(((MetersListItem.AutomaticDeviceConsumption) item).getId());
        } else if (item instanceof MetersListItem.AutomaticDeviceProduction) {
            onSelect.invoke(((MetersListItem.AutomaticDeviceProduction) item).getId());
        } else {
            // Any other MetersListItem subtype ends here with NoWhenBranchMatchedException, so
            // each new subtype needs its own branch above.
            if (!(item instanceof MetersListItem.WelmeRen)) {
                throw new NoWhenBranchMatchedException();
            }

            MetersListItem.WelmeRen meter = (MetersListItem.WelmeRen) item;
            String id = meter.getId();
            // The flag is passed exactly as isActive returns it, without being inverted here.
            Boolean active = meter.isActive();
            onActiveToggle.invoke(id, active);
        }

        return Unit.INSTANCE;
    }
}
