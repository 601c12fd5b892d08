/*
 * Turns a tap on a chart item into one of three callbacks: day items go to the day callback, and
 * CO2 and price hour items go to their own hour callbacks. A null item means the selection was
 * dropped. The handler then sends null to whichever callback matches the current ready state, so
 * day-level states clear an hour and month-level states clear a day. Missing-day and missing-hour
 * items are accepted and ignored, while any other item type throws. The selector only decides
 * which screen class's date formatter is read; the routing in both branches is the same.
 */
package com.norriria.watts.velvonex.feature.price;

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem;
import com.norriria.watts.velvonex.feature.price.model.Co2Day;
import com.norriria.watts.velvonex.feature.price.model.Co2Month;
import com.norriria.watts.velvonex.feature.price.model.PriceDay;
import com.norriria.watts.velvonex.feature.price.model.PriceMonth;
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState;

import java.time.format.DateTimeFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a tapped chart item to the matching callback; a null item clears the selection of the current view.
 */
public final class ChartItemClickHandler implements Function1 {
    /**
     * 0 runs the first branch and any other value runs the default one; both route items the same
     * way.
     */
    public final int selector;
    public final Function1 onDaySelected;
    public final Function1 onCo2HourSelected;
    public final Function1 onPriceHourSelected;
    /**
     * Fixed per instance, so a null tap is resolved against this captured state.
     */
    public final PriceScreenUiState uiState;

    public ChartItemClickHandler(Function1 onDaySelected, Function1 onCo2HourSelected, Function1 onPriceHourSelected, PriceScreenUiState uiState, int selector) {
        this.selector = selector;
        this.onDaySelected = onDaySelected;
        this.onCo2HourSelected = onCo2HourSelected;
        this.onPriceHourSelected = onPriceHourSelected;
        this.uiState = uiState;
    }

    /**
     * Takes the tapped item, which may be null, and returns Unit unless the item or the ready
     * state has an unrecognised type, in which case it throws; callbacks run before it returns.
     */
    @Override
    public final Object invoke(Object p0) {
        PriceScreenUiState.Ready it;
        ChartDataItem item = (ChartDataItem) p0;
        switch (selector) {
            case 0: {
                DateTimeFormatter formatter = Price15minScreenKt.dateFormatter;
                // Both day kinds share one callback, so the receiver must tell CO2 days from price
                // days itself.
                if (item instanceof ChartDataItem.Day.Co2) {
                    this.onDaySelected.invoke(item);
                } else if (item instanceof ChartDataItem.Day.Price) {
                    this.onDaySelected.invoke(item);
                } else if (item instanceof ChartDataItem.Hour.Co2) {
                    this.onCo2HourSelected.invoke(item);
                } else if (item instanceof ChartDataItem.Hour.Price) {
                    this.onPriceHourSelected.invoke(item);
                } else if (item == null) {
                    PriceScreenUiState.Loading loading = PriceScreenUiState.Loading.INSTANCE;
                    if ((this.uiState instanceof PriceScreenUiState.Ready) && (it = (PriceScreenUiState.Ready) this.uiState) != null) {
                        // Example: a Co2Day state sends null to the CO2 hour callback, while a
                        // Co2Month state sends null to the day callback.
                        if (it instanceof Co2Day) {
                            this.onCo2HourSelected.invoke(null);
                        } else if (it instanceof PriceDay) {
                            this.onPriceHourSelected.invoke(null);
                        } else if (it instanceof PriceMonth) {
                            this.onDaySelected.invoke(null);
                        } else if (!(it instanceof Co2Month)) {
                            // A ready state outside these four kinds is treated as a programming
                            // error.
                            throw new NoWhenBranchMatchedException();
                        } else {
                            this.onDaySelected.invoke(null);
                        }
                    }
                } else if (!(item instanceof ChartDataItem.Day.MissingDay) && !(item instanceof ChartDataItem.Hour.MissingHour)) {
                    // Missing items fall through to the return without any callback; only an
                    // unknown item type reaches this throw.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            // Same routing as case 0, reading the other screen's formatter.
            default: {
                DateTimeFormatter formatter = PriceScreenKt.dateFormatter;
                if (item instanceof ChartDataItem.Day.Co2) {
                    this.onDaySelected.invoke(item);
                } else if (item instanceof ChartDataItem.Day.Price) {
                    this.onDaySelected.invoke(item);
                } else if (item instanceof ChartDataItem.Hour.Co2) {
                    this.onCo2HourSelected.invoke(item);
                } else if (item instanceof ChartDataItem.Hour.Price) {
                    this.onPriceHourSelected.invoke(item);
                } else if (item == null) {
                    PriceScreenUiState.Loading loading = PriceScreenUiState.Loading.INSTANCE;
                    if ((this.uiState instanceof PriceScreenUiState.Ready) && (it = (PriceScreenUiState.Ready) this.uiState) != null) {
                        if (it instanceof Co2Day) {
                            this.onCo2HourSelected.invoke(null);
                        } else if (it instanceof PriceDay) {
                            this.onPriceHourSelected.invoke(null);
                        } else if (it instanceof PriceMonth) {
                            this.onDaySelected.invoke(null);
                        } else if (!(it instanceof Co2Month)) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            this.onDaySelected.invoke(null);
                        }
                    }
                } else if (!(item instanceof ChartDataItem.Day.MissingDay) && !(item instanceof ChartDataItem.Hour.MissingHour)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
