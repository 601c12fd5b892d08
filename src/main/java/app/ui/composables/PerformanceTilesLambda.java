/*
 * Captures every argument of one PerformanceAndExpectedTiles call so that Compose can run that
 * call again later with a new Composer. The constructor stores the values as given, and invoke
 * passes them back in the same order, adding the composer it receives and a recomputed changed
 * mask, while the defaults mask is forwarded exactly as stored.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.insight.components.PerformanceAndExpectedTilesKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerformanceTilesLambda implements Function2 {
    public final int number;
    public final DeviceUnit deviceUnit;
    public final Result performanceResult;
    public final Result expectedResult;
    public final Granularity granularity;
    public final LocalDate date;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Modifier modifier;
    /**
     * The $changed bit mask recorded at the original call; invoke sets its lowest bit before
     * passing it through updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changed;
    public final int defaults;

    public PerformanceTilesLambda(int number, DeviceUnit deviceUnit, Result performanceResult, Result expectedResult, Granularity granularity, LocalDate date, Function0 firstCallback, Function0 secondCallback, Modifier modifier, int changed, int defaults) {
        this.number = number;
        this.deviceUnit = deviceUnit;
        this.performanceResult = performanceResult;
        this.expectedResult = expectedResult;
        this.granularity = granularity;
        this.date = date;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The Integer argument is only cast; the flags forwarded here come from the stored changed
        // field, not from that argument.
        PerformanceAndExpectedTilesKt.PerformanceAndExpectedTiles(this.number, this.deviceUnit, this.performanceResult, this.expectedResult, this.granularity, this.date, this.firstCallback, this.secondCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
