/*
 * One Function2 class serves three composables, picked by variant: 0 draws a flow-card background,
 * 1 a loading amulet and 2 a consumption header. The two constructors store the arguments, and
 * invoke casts subject back to the type its variant expects. It then calls the composable with the
 * Composer it receives and ignores its second argument.
 */
package app.homegrid.flowanimation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardKt;
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeaderKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.LoadingAmuletKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * Holds a Modifier for variants 0 and 1 and a String for variant 2; the casts in invoke rely
     * on that pairing.
     */
    public final Object subject;
    public final long value;
    /**
     * For variants 0 and 1 this is the changed mask that gets the force bit; for the header it is
     * passed on untouched.
     */
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Takes variant from the caller, so only 0 or 1 match the Modifier stored in subject.
     */
    public CardContentLambda(int firstFlags, int secondFlags, int variant, long value, Modifier modifier) {
        this.variant = variant;
        this.subject = modifier;
        this.value = value;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int firstFlags = this.firstFlags;
        long value = this.value;
        Object subject = this.subject;
        switch (this.variant) {
            case 0:
                MeasuredUnitFlowCardKt.MeasuredUnitFlowCardBackground_iJQMabo((Modifier) subject, value, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            case 1:
                LoadingAmuletKt.LoadingAmulet_iJQMabo((Modifier) subject, value, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            default:
                String text = (String) subject;
                List list = DeviceConsumptionHeaderKt.supportedUnits;
                // The roles swap here: firstFlags goes in raw and only secondFlags gets 1 OR-ed
                // in.
                DeviceConsumptionHeaderKt.Header(text, value, composer, firstFlags, RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds the header variant, so subject holds a String.
     */
    public CardContentLambda(int firstFlags, int secondFlags, long value, String text) {
        this.variant = 2;
        this.subject = text;
        this.firstFlags = firstFlags;
        this.value = value;
        this.secondFlags = secondFlags;
    }
}
