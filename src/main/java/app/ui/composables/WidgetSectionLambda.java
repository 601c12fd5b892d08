/*
 * Holds one Result and a modifier so that Compose can call a Chart composable again on restart.
 * invoke casts its first argument to Composer, discards the Integer's value, and calls the Chart
 * picked by variant with a changed mask rebuilt from the stored one. No defaults mask is stored,
 * since both Chart calls take only the changed mask.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.insight.components.Co2WidgetKt;
import com.norriria.watts.velvonex.feature.insight.components.NortaVelWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for Chart: variant 0 calls the Co2Widget version and any other value calls the
 * NortaVelWidget version. Both take the single Result held here.
 */
public final class WidgetSectionLambda implements Function2 {

    public final int variant;

    public final Result result;

    public final Modifier modifier;

    public final int changedFlags;

    public WidgetSectionLambda(Result result, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.result = result;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Result result = this.result;
                // changedFlags | 1 sets bit 0 before updateChangedFlags. A stored mask of 0 goes
                // in as 1, so every restart carries that bit.
                Co2WidgetKt.Chart(result, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Result result2 = this.result;
                NortaVelWidgetKt.Chart(result2, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
