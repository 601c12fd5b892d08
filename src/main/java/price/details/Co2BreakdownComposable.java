/*
 * Compose restart lambda that recomposes a CO2 breakdown from the captured data, modifier and flag
 * masks. Variant 0 calls the column composable and any other value calls the row composable.
 * Before each call it reads a static price breakdown sample from the matching file class, which
 * initializes that class. The second lambda argument is unboxed only to check its type.
 */
package price.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownData;
import com.norriria.watts.velvonex.feature.price.components.DataBreakdownColumnsKt;
import com.norriria.watts.velvonex.feature.price.components.DataBreakdownRowKt;
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Co2BreakdownComposable implements Function2 {
    /**
     * 0 gives the CO2 column and any other value gives the CO2 row.
     */
    public final int variant;
    /**
     * Default-argument mask, passed to the composable as given, without flag adjustment.
     */
    public final int defaults;
    public final Modifier modifier;
    public final int changed;
    public final Co2BreakdownData data;

    /**
     * The argument order is data, modifier, changed, defaults, variant, matching
     * BreakdownComposable, so both classes are built the same way.
     */
    public Co2BreakdownComposable(Co2BreakdownData data, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.data = data;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads a price breakdown sample although CO2 data is drawn, so the effect is only
                // initialization of the column file class.
                PriceBreakdownData previewPriceBreakdown = DataBreakdownColumnsKt.previewPriceBreakdown;
                // changed with bit 0 set marks the restart as forced before updateChangedFlags
                // normalizes the mask, for example 4 becomes 5.
                DataBreakdownColumnsKt.Co2BreakdownColumn(this.data, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The row branch likewise reads the price sample from the row file class before
                // drawing the CO2 row.
                PriceBreakdownData priceBreakdownData = DataBreakdownRowKt.samplePriceBreakdown;
                DataBreakdownRowKt.Co2BreakdownRow(this.data, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
