/*
 * No-argument action that calls a two-argument callback with one utility type and monthly
 * granularity, the type being chosen by kind. Whatever the callback returns, the action returns
 * Unit.
 */
package app.insight.lambdas;

import com.norriria.watts.core.type.device.UtilityType;
import com.norriria.watts.velvonex.Granularity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UtilityMonthAction implements Function0 {
    // 0 = electricity, 1 = district heating, otherwise water
    public final int kind;
    public final Function2 callback;

    public UtilityMonthAction(int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1, including negative values, falls through to the water case.
        switch (this.kind) {
            case 0:
                this.callback.invoke(UtilityType.ELECTRICITY, Granularity.MONTH);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(UtilityType.DISTRICT_HEATING, Granularity.MONTH);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(UtilityType.WATER, Granularity.MONTH);
                return Unit.INSTANCE;
        }
    }
}
