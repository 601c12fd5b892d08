/*
 * Compose restart lambda for the full price details content, which captures all thirteen
 * parameters of the original call plus two changed masks. invoke initializes the price details
 * file class by reading its time formatter, then replays the call with the same argument order.
 */
package price.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.price.DataDimension;
import com.norriria.watts.velvonex.feature.price.components.PriceDetailsKt;

import java.time.format.DateTimeFormatter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceDetailsFullComposable implements Function2 {
    public final Modifier modifier;
    public final long color;
    /**
     * First changed mask. With thirteen parameters the flags span two ints, and this one covers
     * the earlier parameters.
     */
    public final int changed;
    /**
     * Second changed mask, for the parameters that do not fit in the first.
     */
    public final int changed1;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Pair firstRange;
    public final Pair secondRange;
    public final String value;
    /**
     * Nullable boxed values, forwarded as they are, so null reaches the content composable
     * unchanged.
     */
    public final Double amount;
    public final Integer count;
    public final String caption;
    public final DataDimension dataDimension;

    /**
     * The constructor order matches the content call exactly, with modifier, color and the two
     * masks last.
     */
    public PriceDetailsFullComposable(boolean enabled, String title, String subtitle, boolean selected, Pair firstRange, Pair secondRange, String value, Double amount, Integer count, String caption, DataDimension dataDimension, Modifier modifier, long color, int changed, int changed1) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.firstRange = firstRange;
        this.secondRange = secondRange;
        this.value = value;
        this.amount = amount;
        this.count = count;
        this.caption = caption;
        this.dataDimension = dataDimension;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DateTimeFormatter timeFormatter = PriceDetailsKt.timeFormatter;
        // Only the first mask gets bit 0, the forced-recomposition flag. The second goes through
        // updateChangedFlags without it; for example changed 8 becomes 9 while changed1 stays 8
        // before normalization.
        PriceDetailsKt.PriceDetailsContent(this.enabled, this.title, this.subtitle, this.selected, this.firstRange, this.secondRange, this.value, this.amount, this.count, this.caption, this.dataDimension, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
