/*
 * Wraps a meter-row click as a no-argument function that reports the WelmeRen meter's id to
 * onSelect and returns Unit.
 */
package com.norriria.watts.velvonex.feature.meters;

import com.norriria.watts.velvonex.feature.meters.model.MetersListItem;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WelmeRenClickAction implements Function0 {
    /**
     * Only compared with 0 in invoke. Any other int, negatives included, takes the default branch.
     */
    public final int variant;
    public final Function1<? super String, Unit> onSelect;
    /**
     * The meter whose id is forwarded. getId is called at each invoke, not when the action is
     * built.
     */
    public final MetersListItem.WelmeRen meter;

    public WelmeRenClickAction(Function1<? super String, Unit> onSelect, MetersListItem.WelmeRen meter, int variant) {
        super();
        this.variant = variant;
        this.onSelect = onSelect;
        this.meter = meter;
    }

    @Override
    public final Object invoke() {
        // Every variant forwards the meter id to the callback.
        switch (variant) {
            case 0: {
                DateTimeFormatter dateTimeFormatter = MetersScreenKt.dateTimeFormatter;
                onSelect.invoke(meter.getId());
                return Unit.INSTANCE;
            }
            default: {
                DateTimeFormatter dateTimeFormatter = MetersScreenKt.dateTimeFormatter;
                onSelect.invoke(meter.getId());
                return Unit.INSTANCE;
            }
        }
    }
}
