/*
 * Replays a ChartPager call on recomposition for one of two screens. The stored selector picks
 * whether the 15-minute screen's ChartPager or the price screen's ChartPager is invoked. Both
 * receive the same stored pager state, callbacks and modifier, plus the two changed masks after
 * refresh. Unlike the content recomposers, no defaults mask is stored or passed.
 */
package com.norriria.watts.velvonex.feature.price;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the chart pager; {@code selector} 0 targets the 15-minute screen, anything else the price screen.
 */
public final class PriceScreenRecomposer implements Function2 {
    public final int selector;
    public final PriceScreenUiState uiState;
    public final Granularity granularity;
    /**
     * Held by reference, so the first call and the replay use the same PagerState instance.
     */
    public final PagerState pagerState;
    public final Function1 onChartDayClick;
    public final Function1 onChartHourClick;
    public final Function1 onMonthClick;
    public final Function1 onSelectionChange;
    public final Function1 onDismiss;
    /**
     * Nullable boxed flag, passed on unchanged.
     */
    public final Boolean isSelected;
    public final Function1 onLoadMore;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    /**
     * selector is the last argument yet the first field set; the order of assignment has no
     * effect.
     */
    public PriceScreenRecomposer(PriceScreenUiState uiState, Granularity granularity, PagerState pagerState, Function1 onChartDayClick, Function1 onChartHourClick, Function1 onMonthClick, Function1 onSelectionChange, Function1 onDismiss, Boolean isSelected, Function1 onLoadMore, Modifier modifier, int changed, int changed1, int selector) {
        this.selector = selector;
        this.uiState = uiState;
        this.granularity = granularity;
        this.pagerState = pagerState;
        this.onChartDayClick = onChartDayClick;
        this.onChartHourClick = onChartHourClick;
        this.onMonthClick = onMonthClick;
        this.onSelectionChange = onSelectionChange;
        this.onDismiss = onDismiss;
        this.isSelected = isSelected;
        this.onLoadMore = onLoadMore;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only 0 selects the 15-minute pager; 1, -1 and every other value fall to the default
        // branch.
        switch (selector) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                DateTimeFormatter formatter = Price15minScreenKt.dateFormatter;
                // The OR sets the force bit on the first mask only, so a mask of 4 becomes 5
                // before normalising.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                // Both ChartPager functions take the same argument order, so the branches differ
                // only in the target class.
                Price15minScreenKt.ChartPager(uiState, granularity, pagerState, onChartDayClick, onChartHourClick, onMonthClick, onSelectionChange, onDismiss, isSelected, onLoadMore, modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                DateTimeFormatter formatter = PriceScreenKt.dateFormatter;
                // Mask handling is identical to case 0, so both pagers see the same flags for the
                // same input.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                PriceScreenKt.ChartPager(uiState, granularity, pagerState, onChartDayClick, onChartHourClick, onMonthClick, onSelectionChange, onDismiss, isSelected, onLoadMore, modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
        }
    }
}
