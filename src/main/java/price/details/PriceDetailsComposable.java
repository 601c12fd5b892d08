/*
 * Compose restart lambda that redraws a price level icon from the captured level, modifier, color
 * and masks. It first reads the price details time formatter, which initializes that file class.
 * It then forwards the Composer it receives.
 */
package price.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.price.components.PriceDetailsKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceDetailsComposable implements Function2 {
    /**
     * Forwarded as the icon's first argument.
     */
    public final int priceLevel;
    public final Modifier modifier;
    public final int changed;
    /**
     * A packed Compose color held as a long, passed through untouched.
     */
    public final long color;
    public final int defaults;

    /**
     * The constructor order, with color before modifier, differs from the icon call, where
     * modifier precedes color.
     */
    public PriceDetailsComposable(int priceLevel, int changed, int defaults, long color, Modifier modifier) {
        this.priceLevel = priceLevel;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DateTimeFormatter timeFormatter = PriceDetailsKt.timeFormatter;
        // Only the changed mask gains bit 0 and is normalized. defaults is passed as captured.
        PriceDetailsKt.PriceLevelIcon(this.priceLevel, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
