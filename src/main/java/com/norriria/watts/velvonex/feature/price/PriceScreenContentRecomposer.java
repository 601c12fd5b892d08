/*
 * Replays one PriceScreen call when Compose recomposes its scope. The constructor captures all
 * twenty-two screen arguments along with three changed masks and the defaults mask. invoke takes
 * the composer from its first argument, refreshes the masks and calls PriceScreen with everything
 * else unchanged.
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
 * Recompose lambda for the price screen content.
 */
public final class PriceScreenContentRecomposer implements Function2 {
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
    /**
     * Plain no-argument callbacks, unlike the one-argument handlers around them.
     */
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function1 onRefresh;
    public final boolean showSelection;
    public final Function1 onError;
    public final Function1 onDismissDialog;
    public final boolean showDialog;
    public final boolean showInfo;
    public final Function0 onBack;
    /**
     * Boxed Boolean, so null is a possible third value and is passed through as is.
     */
    public final Boolean isHighlighted;
    public final Function1 onItemClick;
    public final Modifier modifier;
    /**
     * The screen's parameters are spread over three changed masks, each continuing where the
     * previous one stops.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Marks which parameters fell back to defaults; the replay keeps it so the same defaults apply
     * again.
     */
    public final int defaults;

    /**
     * Stores each argument as given, with no validation.
     */
    public PriceScreenContentRecomposer(PriceScreenUiState uiState, ZoneId zoneId, Granularity granularity, DataDimension dataDimension, Function1 onZoomIn, Function1 onZoomOut, Function1 onDateSelected, Function1 onGranularityChange, Function1 onCo2Toggle, Function1 onPriceToggle, Function0 onPrevious, Function0 onNext, Function1 onRefresh, boolean showSelection, Function1 onError, Function1 onDismissDialog, boolean showDialog, boolean showInfo, Function0 onBack, Boolean isHighlighted, Function1 onItemClick, Modifier modifier, int changed, int changed1, int changed2, int defaults) {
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
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onRefresh = onRefresh;
        this.showSelection = showSelection;
        this.onError = onError;
        this.onDismissDialog = onDismissDialog;
        this.showDialog = showDialog;
        this.showInfo = showInfo;
        this.onBack = onBack;
        this.isHighlighted = isHighlighted;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * p0 is the Composer; p1, an Integer, is unboxed and then dropped.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        DateTimeFormatter formatter = PriceScreenKt.dateFormatter;
        // OR with 1 sets the lowest bit of only the first mask, forcing the replayed call to run
        // rather than skip; for example, a changed of 8 becomes 9.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // changed2 is normalised like changed1, without the force bit.
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The defaults mask is passed through unchanged.
        PriceScreenKt.PriceScreen(uiState, zoneId, granularity, dataDimension, onZoomIn, onZoomOut, onDateSelected, onGranularityChange, onCo2Toggle, onPriceToggle, onPrevious, onNext, onRefresh, showSelection, onError, onDismissDialog, showDialog, showInfo, onBack, isHighlighted, onItemClick, modifier, composer, updatedChanged, updatedChanged1, updatedChanged2, defaults);
        // Returns Unit to satisfy Function2's Object result.
        return Unit.INSTANCE;
    }
}
