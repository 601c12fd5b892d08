/*
 * Holds every argument of one 15-minute prices content call so the call can be replayed when
 * Compose recomposes that scope. invoke receives the composer and an int it does not read. It then
 * re-runs Prices15minContent with the stored arguments and refreshed changed masks.
 */
package com.norriria.watts.velvonex.feature.price;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the 15-minute prices content.
 */
public final class Price15minScreenRecomposer implements Function2 {
    public final PriceScreenUiState uiState;
    public final ZoneId zoneId;
    public final Granularity granularity;
    public final DataDimension dataDimension;
    public final Function1 onZoomIn;
    public final Function1 onZoomOut;
    public final Function1 onDateSelected;
    public final Function1 onGranularityChange;
    public final Function1 onCo2Toggle;
    public final Function1 onPriceToggle;
    public final Function1 onRefresh;
    public final boolean showSelection;
    public final Function1 onError;
    public final Function1 onDismissDialog;
    public final boolean showDialog;
    /**
     * Boxed, so it may be null; it is handed on as is.
     */
    public final Boolean isHighlighted;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Modifier modifier;
    /**
     * Compose changed masks from the original call; changed1 continues where changed runs out of
     * bits.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters that took their default values at the first call.
     */
    public final int defaults;

    /**
     * Stores each argument as given with no checks, so nulls pass straight through to the
     * composable.
     */
    public Price15minScreenRecomposer(PriceScreenUiState uiState, ZoneId zoneId, Granularity granularity, DataDimension dataDimension, Function1 onZoomIn, Function1 onZoomOut, Function1 onDateSelected, Function1 onGranularityChange, Function1 onCo2Toggle, Function1 onPriceToggle, Function1 onRefresh, boolean showSelection, Function1 onError, Function1 onDismissDialog, boolean showDialog, Boolean isHighlighted, Function1 onItemClick, Function0 onBack, Modifier modifier, int changed, int changed1, int defaults) {
        this.uiState = uiState;
        this.zoneId = zoneId;
        this.granularity = granularity;
        this.dataDimension = dataDimension;
        this.onZoomIn = onZoomIn;
        this.onZoomOut = onZoomOut;
        this.onDateSelected = onDateSelected;
        this.onGranularityChange = onGranularityChange;
        this.onCo2Toggle = onCo2Toggle;
        this.onPriceToggle = onPriceToggle;
        this.onRefresh = onRefresh;
        this.showSelection = showSelection;
        this.onError = onError;
        this.onDismissDialog = onDismissDialog;
        this.showDialog = showDialog;
        this.isHighlighted = isHighlighted;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Called by the recompose scope with the composer as p0; the second argument is unboxed and
     * dropped.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        DateTimeFormatter formatter = Price15minScreenKt.dateFormatter;
        // Setting bit 0 of the first mask, the bit Compose reads as a forced recompose, makes the
        // replayed call run its body; for example, changed 0b0110 becomes 0b0111 before
        // normalising.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only the first mask gets the force bit; the second is just normalised.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The defaults mask is passed through unchanged.
        Price15minScreenKt.Prices15minContent(uiState, zoneId, granularity, dataDimension, onZoomIn, onZoomOut, onDateSelected, onGranularityChange, onCo2Toggle, onPriceToggle, onRefresh, showSelection, onError, onDismissDialog, showDialog, isHighlighted, onItemClick, onBack, modifier, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
