/*
 * Compose restart lambda that recomposes a price breakdown from the captured data, modifier and
 * flag masks. The Composer arrives as the first argument and the second is unboxed and ignored.
 * Variant 0 draws the column layout and any other value draws the row layout. Both layouts first
 * read a static sample breakdown from their file class, which initializes that class if needed.
 */
package price.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.price.components.DataBreakdownColumnsKt;
import com.norriria.watts.velvonex.feature.price.components.DataBreakdownRowKt;
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BreakdownComposable implements Function2 {
    /**
     * 0 selects the column and every other value, including negatives, selects the row.
     */
    public final int variant;
    /**
     * Default-argument mask, forwarded unchanged to the target composable.
     */
    public final int defaults;
    public final Modifier modifier;
    /**
     * Changed mask captured from the original call. The restarted call rebuilds its flags from
     * this mask.
     */
    public final int changed;
    public final PriceBreakdownData data;

    /**
     * The constructor takes variant last, after the two masks, so swapping the int arguments would
     * silently draw the wrong layout.
     */
    public BreakdownComposable(PriceBreakdownData data, Modifier modifier, int changed, int defaults, int variant) {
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
                PriceBreakdownData previewPriceBreakdown = DataBreakdownColumnsKt.previewPriceBreakdown;
                // ORing 1 sets the lowest bit, which Compose reads as forced recomposition; for
                // example changed 6 becomes 7 before updateChangedFlags adjusts it.
                DataBreakdownColumnsKt.PriceBreakdownColumn(this.data, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PriceBreakdownData priceBreakdownData = DataBreakdownRowKt.samplePriceBreakdown;
                // Same flag handling as the column branch.
                DataBreakdownRowKt.PriceBreakdownRow(this.data, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
