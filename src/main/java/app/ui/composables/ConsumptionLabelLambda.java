/*
 * Captures the arguments of one of three date-label composables so that Compose can call that
 * label again on restart. When invoke gets a Composer and an Integer, it calls the label with the
 * stored date, modifier and defaults mask. The variant field picks the label: 0 gives the month
 * label, 1 the year label, and any other value, such as 2 or 7, the day label.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.ConsumptionDateLabelKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsumptionLabelLambda implements Function2 {

    public final int variant;

    public final LocalDate date;

    public final Modifier modifier;

    /**
     * Changed mask from the original call. Each restart sends it back with bit 0 set, after
     * RecomposeScopeImplKt.updateChangedFlags adjusts it.
     */
    public final int changedFlags;

    /**
     * Defaults mask from the original call, passed back unchanged as the label's last argument.
     */
    public final int defaultFlags;

    public ConsumptionLabelLambda(LocalDate localDate, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.date = localDate;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.defaultFlags;
        Modifier modifier = this.modifier;
        LocalDate localDate = this.date;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ConsumptionDateLabelKt.ConsumptionMonthLabel(localDate, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), i2);
                return Unit.INSTANCE;
            case 1:
                ConsumptionDateLabelKt.ConsumptionYearLabel(localDate, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), i2);
                return Unit.INSTANCE;
            default:
                ConsumptionDateLabelKt.ConsumptionDayLabel(localDate, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
