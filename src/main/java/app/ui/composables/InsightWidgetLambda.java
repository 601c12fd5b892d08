/*
 * Re-runs one of two ReadyContent composables when Compose asks for a restart. invoke receives the
 * Composer and an Integer, ignores the Integer's value, and passes the three stored Result values,
 * the stored modifier and an updated changed mask straight through. All state is fixed in the
 * constructor, so every call repeats the same arguments.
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
 * Restart lambda for ReadyContent: variant 0 calls the Co2Widget version and any other value calls
 * the NortaVelWidget version. No defaults mask is kept because ReadyContent takes only
 * the changed mask.
 */
public final class InsightWidgetLambda implements Function2 {

    public final int variant;

    /**
     * The three Result fields reach ReadyContent in the order they were given to the constructor,
     * so swapping arguments at construction swaps them in the call.
     */
    public final Result firstResult;

    public final Result secondResult;

    public final Result thirdResult;

    public final Modifier modifier;

    public final int changedFlags;

    public InsightWidgetLambda(Result result, Result result2, Result result3, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.firstResult = result;
        this.secondResult = result2;
        this.thirdResult = result3;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed in before RecomposeScopeImplKt.updateChangedFlags adjusts the
                // mask; a stored mask of 6 goes in as 7, and one of 7 stays 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Co2WidgetKt.ReadyContent(this.firstResult, this.secondResult, this.thirdResult, this.modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NortaVelWidgetKt.ReadyContent(this.firstResult, this.secondResult, this.thirdResult, this.modifier, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
