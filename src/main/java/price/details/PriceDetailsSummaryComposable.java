/*
 * Compose restart lambda that redraws the main price value from the captured text, color, unit,
 * amount, count, caption and modifier. Reading the time formatter initializes the price details
 * file class before the call.
 */
package price.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.price.components.PriceDetailsKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceDetailsSummaryComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final String value;
    public final long color;
    public final String unit;
    /**
     * amount and count are nullable boxes, passed on without unboxing, so null values cause no
     * exception here.
     */
    public final Double amount;
    public final Integer count;
    public final String caption;

    /**
     * The argument order matches MainValue, and changed comes last.
     */
    public PriceDetailsSummaryComposable(String value, long color, String unit, Double amount, Integer count, String caption, Modifier modifier, int changed) {
        this.value = value;
        this.color = color;
        this.unit = unit;
        this.amount = amount;
        this.count = count;
        this.caption = caption;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DateTimeFormatter timeFormatter = PriceDetailsKt.timeFormatter;
        // No defaults mask is passed, only the changed mask, with bit 0 set and then normalized,
        // for example 2 becomes 3.
        PriceDetailsKt.MainValue(this.value, this.color, this.unit, this.amount, this.count, this.caption, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
