/*
 * Function2 that redraws one of two composables when invoked with a Composer: kind 0 calls
 * Expected, and any other kind calls FullPeriodForecast, both with the stored value and unit. Each
 * call passes changedFlags with its lowest bit set through updateChangedFlags, so a stored 6
 * enters as updateChangedFlags(7).
 */
package app.velvonex.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpectedTileLambda implements Function2 {
    public final double value;
    public final int kind;
    public final DeviceUnit unit;
    public final int changedFlags;

    public ExpectedTileLambda(double d, DeviceUnit deviceUnit, int changedFlags, int kind) {
        this.kind = kind;
        this.value = d;
        this.unit = deviceUnit;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The second argument is cast to Integer and then ignored. Anything other than an Integer
        // there throws ClassCastException.
        switch (this.kind) {
            case 0:
                double d = this.value;
                DeviceUnit deviceUnit = this.unit;
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ExpectedTileKt.Expected(d, deviceUnit, (Composer) composer, flags1);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ExpectedTileKt.FullPeriodForecast(this.value, this.unit, (Composer) composer, flags2);
                break;
        }

        return Unit.INSTANCE;
    }
}
