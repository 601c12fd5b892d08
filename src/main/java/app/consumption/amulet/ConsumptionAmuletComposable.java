/*
 * Stores the twelve arguments of one ConsumptionAmulet call and replays that call each time the
 * runtime invokes it with a Composer. Nothing is computed here. The constructor only copies values
 * into final fields, and invoke forwards them with a changed mask that has bit 0 set, plus the
 * unchanged defaults mask.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.core.type.device.UtilityType;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ConsumptionAmuletKt;

import java.time.LocalDate;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsumptionAmuletComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final LocalDate consumptionEndParam;
    public final Result consumptionParam;
    public final Locale consumptionUnit;
    public final Granularity countParam;
    public final String label;
    public final int number;
    public final Modifier modifier;
    public final DeviceUnit price;
    public final UtilityType priceParam;
    public final Result selectedUtilityType;

    /**
     * Several fields are named differently from their types: priceParam gets the UtilityType,
     * countParam the Granularity, consumptionEndParam the LocalDate, consumptionUnit the Locale,
     * price the DeviceUnit, consumptionParam the first Result and selectedUtilityType the second
     * Result.
     */
    public ConsumptionAmuletComposable(UtilityType utilityType, Granularity granularity, LocalDate localDate, Locale locale, DeviceUnit deviceUnit, Result consumptionResult, Result utilityTypeResult, String label, int number, Modifier modifier, int changed, int defaults) {
        this.priceParam = utilityType;
        this.countParam = granularity;
        this.consumptionEndParam = localDate;
        this.consumptionUnit = locale;
        this.price = deviceUnit;
        this.consumptionParam = consumptionResult;
        this.selectedUtilityType = utilityTypeResult;
        this.label = label;
        this.number = number;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The two Result fields go out as consumptionParam and then selectedUtilityType, in the
        // same order as the constructor's consumptionResult and utilityTypeResult. Swapping them
        // would still compile, because both have the same type.
        ConsumptionAmuletKt.ConsumptionAmulet(this.priceParam, this.countParam, this.consumptionEndParam, this.consumptionUnit, this.price, this.consumptionParam, this.selectedUtilityType, this.label, this.number, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
