/*
 * A Kotlin Function1 predicate over ConsumptionData that returns a boxed Boolean telling whether
 * the item's period start lies inside a stored ClosedRange. The variant chosen at construction
 * decides whether the range is tested as given or is first passed through ConvertersKt.toInstant.
 */
package app.consumption.filters;

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData;
import com.norriria.watts.velvonex.utils.zoneddatetime.ConvertersKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;

public final class ConsumptionPeriodFilter implements Function1 {
    public final int variant;
    public final ClosedRange range;

    public ConsumptionPeriodFilter(ClosedRange range, int variant) {
        this.variant = variant;
        this.range = range;
    }

    @Override
    public final Object invoke(Object element) {
        boolean contains;
        int variant = this.variant;
        // Any element that is not ConsumptionData fails here with ClassCastException.
        ConsumptionData consumptionData = (ConsumptionData) element;
        // Variant 0 calls contains on the range as stored. Every other value, negative ones
        // included, calls contains on the result of toInstant(range).
        switch (variant) {
            case 0:
                Comparable start = consumptionData.getPeriod().getStart();
                contains = this.range.contains(start);
                break;
            default:
                contains = ConvertersKt.toInstant(this.range).contains(consumptionData.getPeriod().getStart());
                break;
        }
        return Boolean.valueOf(contains);
    }
}
