/*
 * Restart callback for two price summary composables that take the same three values: a price
 * interval, an average price and a label. The caller supplies classId. invoke calls
 * PriceMinMaxAverage for 0 and ProductionPriceMinMaxAverage for any other value, passing the
 * stored fields unchanged.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeaderKt;
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionHeaderKt;
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice;
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderSectionLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int classId;
    public final HeaderAveragePrice $averagePrice;
    public final int $changed;
    public final String $label;
    public final HeaderPriceInterval $priceInterval;

    /**
     * No defaults mask is kept, since neither composable's call in invoke takes one.
     */
    public HeaderSectionLambda(HeaderPriceInterval priceInterval, HeaderAveragePrice averagePrice, String label, int changed, int classId) {
        this.$averagePrice = averagePrice;
        this.$label = label;
        this.$priceInterval = priceInterval;
        this.$changed = changed;
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The int argument is only unboxed and ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HeaderPriceInterval priceInterval = this.$priceInterval;
                HeaderAveragePrice averagePrice = this.$averagePrice;
                String label = this.$label;
                int changed = this.$changed;
                // changed | 1 sets bit 0 so the runtime re-runs the composable rather than
                // skipping it.
                DeviceConsumptionHeaderKt.PriceMinMaxAverage(priceInterval, averagePrice, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Every classId other than 0 lands here, including negative or unexpected values.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                HeaderPriceInterval priceInterval2 = this.$priceInterval;
                HeaderAveragePrice averagePrice2 = this.$averagePrice;
                String label2 = this.$label;
                int changed2 = this.$changed;
                DeviceProductionHeaderKt.ProductionPriceMinMaxAverage(priceInterval2, averagePrice2, label2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
                return Unit.INSTANCE;
        }
    }
}
