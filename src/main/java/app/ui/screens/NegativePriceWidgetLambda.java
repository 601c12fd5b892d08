/*
 * A two-argument Compose callback that re-runs one of two negative-price management composables
 * with the stored Result, two callbacks, Modifier and defaults. Variant 0 calls the widget itself,
 * and any other variant calls its content composable. Both branches pass the same arguments in the
 * same order and return Unit.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.NegativePriceManagementWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NegativePriceWidgetLambda implements Function2 {
    public final int variant;
    public final Result result;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Modifier modifier;
    /**
     * Changed bits of the original call. OR-ing 1 before updateChangedFlags sets the lowest bit,
     * so 4 becomes 5.
     */
    public final int changed;
    /**
     * Default-argument mask, passed through unchanged as the last argument, unlike changed, which
     * is adjusted.
     */
    public final int defaults;

    public NegativePriceWidgetLambda(Result result, Function1 firstCallback, Function1 secondCallback, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.result = result;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NegativePriceManagementWidgetKt.NegativePriceManagementWidget(this.result, this.firstCallback, this.secondCallback, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Every variant other than 0, such as 1, reaches this branch and calls the content
            // composable.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NegativePriceManagementWidgetKt.NegativePriceManagementWidgetContent(this.result, this.firstCallback, this.secondCallback, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
